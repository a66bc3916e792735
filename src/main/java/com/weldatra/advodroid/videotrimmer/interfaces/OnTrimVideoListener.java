/*
 * Receives the steps and outcomes of a video trim: its start, the resulting Uri, cancellation,
 * errors, and exceeded duration or size limits.
 */
package com.weldatra.advodroid.videotrimmer.interfaces;

import android.net.Uri;

/**
 * Callback for the Video Trimming process
 */
public interface OnTrimVideoListener {

  void onTrimStarted();

  void getResult(final Uri uri);

  void cancelAction();

  void onError(String message, Throwable cause);

  void onGraterThenMaxDuration(long duration);

  void onGraterThenMaxSize(long size);
}
