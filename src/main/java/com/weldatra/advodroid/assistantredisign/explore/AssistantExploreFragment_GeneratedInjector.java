/*
 * Declares the entry method through which Hilt injects an AssistantExploreFragment.
 */
package com.weldatra.advodroid.assistantredisign.explore;

public interface AssistantExploreFragment_GeneratedInjector {
  void injectAssistantExploreFragment(AssistantExploreFragment assistantExploreFragment);
}
