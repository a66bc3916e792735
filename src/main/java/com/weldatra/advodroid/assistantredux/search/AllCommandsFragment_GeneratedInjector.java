/*
 * Declares the one method that injects the dependencies of an AllCommandsFragment instance.
 */
package com.weldatra.advodroid.assistantredux.search;

public interface AllCommandsFragment_GeneratedInjector {
  void injectAllCommandsFragment(AllCommandsFragment allCommandsFragment);
}
