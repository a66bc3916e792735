/*
 * Fills the two injected fields of an AssistantInboxDataProvider from a pair of providers. The
 * constructor and create only store the providers. Each injectMembers call asks each provider for
 * a value, repository first and then drawable factory, and hands each value to a static setter
 * that writes the field directly. The static setters can also be called alone to set one field
 * with a value already in hand.
 */
package com.weldatra.advodroid.assistantWidget.inbox;

import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.ui.ProgramDrawableFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistantInboxDataProvider_MembersInjector implements MembersInjector<AssistantInboxDataProvider> {
  private final Provider<AssistantRepository> mAssistantRepositoryProvider;

  private final Provider<ProgramDrawableFactory> drawableFactoryProvider;

  public AssistantInboxDataProvider_MembersInjector(
      Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<ProgramDrawableFactory> drawableFactoryProvider) {
    this.mAssistantRepositoryProvider = mAssistantRepositoryProvider;
    this.drawableFactoryProvider = drawableFactoryProvider;
  }

  public static MembersInjector<AssistantInboxDataProvider> create(
      Provider<AssistantRepository> mAssistantRepositoryProvider,
      Provider<ProgramDrawableFactory> drawableFactoryProvider) {
    return new AssistantInboxDataProvider_MembersInjector(mAssistantRepositoryProvider, drawableFactoryProvider);
  }

  @Override
  public void injectMembers(AssistantInboxDataProvider instance) {
    injectMAssistantRepository(instance, mAssistantRepositoryProvider.get());
    injectDrawableFactory(instance, drawableFactoryProvider.get());
  }

  public static void injectMAssistantRepository(AssistantInboxDataProvider instance,
      AssistantRepository mAssistantRepository) {
    // The field is assigned directly, so it cannot be private in AssistantInboxDataProvider.
    instance.mAssistantRepository = mAssistantRepository;
  }

  public static void injectDrawableFactory(AssistantInboxDataProvider instance,
      ProgramDrawableFactory drawableFactory) {
    instance.drawableFactory = drawableFactory;
  }
}
