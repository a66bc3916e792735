/*
 * Declares one method that fills a ShareIntentBlankActivity's injected fields.
 */
package com.weldatra.advodroid.ui.common;

public interface ShareIntentBlankActivity_GeneratedInjector {
  void injectShareIntentBlankActivity(ShareIntentBlankActivity shareIntentBlankActivity);
}
