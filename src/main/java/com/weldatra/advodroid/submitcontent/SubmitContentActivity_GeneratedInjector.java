/*
 * Declares the one hook through which the dependency graph injects fields into
 * SubmitContentActivity.
 */
package com.weldatra.advodroid.submitcontent;

public interface SubmitContentActivity_GeneratedInjector {
  void injectSubmitContentActivity(SubmitContentActivity submitContentActivity);
}
