/*
 * Declares the method that injects a LoginActivity's fields.
 */
package com.weldatra.advodroid.login.authentication;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
