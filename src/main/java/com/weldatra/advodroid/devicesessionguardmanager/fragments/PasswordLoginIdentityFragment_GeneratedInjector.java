/*
 * Declares the method through which the Hilt component injects a PasswordLoginIdentityFragment.
 */
package com.weldatra.advodroid.devicesessionguardmanager.fragments;

public interface PasswordLoginIdentityFragment_GeneratedInjector {
  void injectPasswordLoginIdentityFragment(PasswordLoginIdentityFragment passwordLoginIdentityFragment);
}
