/*
 * Declares one method that injects dependencies into a given CommentsWebViewActivity.
 */
package com.weldatra.advodroid.activity;

public interface CommentsWebViewActivity_GeneratedInjector {
  void injectCommentsWebViewActivity(CommentsWebViewActivity commentsWebViewActivity);
}
