/*
 * Declares the one method that injects the dependencies of an AssistantSearchFragment instance.
 */
package com.weldatra.advodroid.assistantredux.search;

public interface AssistantSearchFragment_GeneratedInjector {
  void injectAssistantSearchFragment(AssistantSearchFragment assistantSearchFragment);
}
