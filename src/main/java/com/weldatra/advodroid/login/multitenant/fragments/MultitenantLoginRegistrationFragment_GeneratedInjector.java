package com.weldatra.advodroid.login.multitenant.fragments;

/** Generated entry point to inject dependencies into the fragment. */
public interface MultitenantLoginRegistrationFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields.
   */
  void injectMultitenantLoginRegistrationFragment(MultitenantLoginRegistrationFragment arg0);
}
