/*
 * Declares the one method that injects an AssistantDetailsFragment instance.
 */
package com.weldatra.advodroid.assistantredux;

public interface AssistantDetailsFragment_GeneratedInjector {
  void injectAssistantDetailsFragment(AssistantDetailsFragment assistantDetailsFragment);
}
