/*
 * Declares the single call that injects dependencies into a UserProfileFragment.
 */
package com.weldatra.advodroid.userprofile.fragments;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
