package com.weldatra.advodroid.userprofile;

/**
 * Hilt entry point through which the generated component injects UserProfileEditActivity.
 */
public interface UserProfileEditActivity_GeneratedInjector {
  /** Injects the members in the Activity. */
  void injectUserProfileEditActivity(UserProfileEditActivity unusedInstance);
}
