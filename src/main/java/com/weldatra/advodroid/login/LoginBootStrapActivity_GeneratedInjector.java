/*
 * Declares the injection method that supplies LoginBootStrapActivity's fields.
 */
package com.weldatra.advodroid.login;

public interface LoginBootStrapActivity_GeneratedInjector {
  void injectLoginBootStrapActivity(LoginBootStrapActivity loginBootStrapActivity);
}
