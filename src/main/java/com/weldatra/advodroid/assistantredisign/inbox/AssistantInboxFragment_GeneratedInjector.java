/*
 * Lets Hilt set the inbox fragment's injected fields from its component.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

public interface AssistantInboxFragment_GeneratedInjector {
  void injectAssistantInboxFragment(AssistantInboxFragment assistantInboxFragment);
}
