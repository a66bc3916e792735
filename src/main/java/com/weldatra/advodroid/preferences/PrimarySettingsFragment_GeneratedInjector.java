/*
 * Declares the hook through which a PrimarySettingsFragment receives its injected dependencies.
 */
package com.weldatra.advodroid.preferences;

public interface PrimarySettingsFragment_GeneratedInjector {
  void injectPrimarySettingsFragment(PrimarySettingsFragment primarySettingsFragment);

}
