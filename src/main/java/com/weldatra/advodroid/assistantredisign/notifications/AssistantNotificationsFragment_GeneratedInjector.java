package com.weldatra.advodroid.assistantredisign.notifications;

/**
 * Interface for generated injector for {@link com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment AssistantNotificationsFragment}.
 */
public interface AssistantNotificationsFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment AssistantNotificationsFragment}
   * instance.
   * <p>
   * @see AssistantNotificationsFragment_MembersInjector
   */
  void injectAssistantNotificationsFragment(AssistantNotificationsFragment fragmentInstance);

}
