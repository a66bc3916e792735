package com.weldatra.advodroid.userprofile;

/**
 * Hilt entry point through which the generated component injects UserProfileActivity's fields.
 */
public interface UserProfileActivity_GeneratedInjector {
  /** Injects the members in the Activity. */
  void injectUserProfileActivity(UserProfileActivity unusedInstance);
}
