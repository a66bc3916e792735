/*
 * Declares the one method that injects dependencies into UserProfileEditFragment.
 */
package com.weldatra.advodroid.userprofile.fragments;

public interface UserProfileEditFragment_GeneratedInjector {
  void injectUserProfileEditFragment(UserProfileEditFragment userProfileEditFragment);
}
