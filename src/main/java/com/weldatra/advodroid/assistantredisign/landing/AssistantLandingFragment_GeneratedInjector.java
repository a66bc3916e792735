/*
 * Declares the method through which the fragment's fields are injected.
 */
package com.weldatra.advodroid.assistantredisign.landing;

public interface AssistantLandingFragment_GeneratedInjector {
  void injectAssistantLandingFragment(AssistantLandingFragment assistantLandingFragment);
}
