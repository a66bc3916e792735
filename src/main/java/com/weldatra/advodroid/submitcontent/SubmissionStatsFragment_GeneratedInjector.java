/*
 * Declares the Hilt entry point that injects a SubmissionStatsFragment instance.
 */
package com.weldatra.advodroid.submitcontent;

public interface SubmissionStatsFragment_GeneratedInjector {
  void injectSubmissionStatsFragment(SubmissionStatsFragment submissionStatsFragment);
}
