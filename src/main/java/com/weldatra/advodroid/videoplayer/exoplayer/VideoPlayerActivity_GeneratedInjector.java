/*
 * Declares the entry point through which dependency injection fills a VideoPlayerActivity's
 * fields.
 */
package com.weldatra.advodroid.videoplayer.exoplayer;

public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
