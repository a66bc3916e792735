/*
 * Hilt entry point that injects an AssistantServiceDetailsFragment instance.
 */
package com.weldatra.advodroid.assistantredux;

public interface AssistantServiceDetailsFragment_GeneratedInjector {
  void injectAssistantServiceDetailsFragment(AssistantServiceDetailsFragment assistantServiceDetailsFragment);
}
