package com.weldatra.advodroid.assistant;

public interface AssistantExploreActivity_GeneratedInjector {
  void injectAssistantExploreActivity(AssistantExploreActivity assistantExploreActivity);
}
