/*
 * Declares the hook that injects dependencies into AssistantContentActivity.
 */
package com.weldatra.advodroid.assistant;

public interface AssistantContentActivity_GeneratedInjector {
  void injectAssistantContentActivity(AssistantContentActivity assistantContentActivity);
}
