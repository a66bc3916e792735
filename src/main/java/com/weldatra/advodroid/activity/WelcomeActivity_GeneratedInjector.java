/*
 * Declares the hook through which Hilt injects a WelcomeActivity's fields.
 */
package com.weldatra.advodroid.activity;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
