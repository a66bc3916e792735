/*
 * Supplies ContentPickerManager's injected mContentPickerFactory field. injectMembers asks the
 * provider for a ContentPickerFactory each time it runs and writes it straight into the instance.
 */
package com.weldatra.advodroid.submitcontent.process;

import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentPickerManager_MembersInjector
    implements MembersInjector<ContentPickerManager> {
  private final Provider<ContentPickerFactory> mContentPickerFactoryProvider;

  public ContentPickerManager_MembersInjector(
      Provider<ContentPickerFactory> mContentPickerFactoryProvider) {
    this.mContentPickerFactoryProvider = mContentPickerFactoryProvider;
  }

  public static MembersInjector<ContentPickerManager> create(
      Provider<ContentPickerFactory> mContentPickerFactoryProvider) {
    return new ContentPickerManager_MembersInjector(mContentPickerFactoryProvider);
  }

  @Override
  public void injectMembers(ContentPickerManager instance) {
    injectMContentPickerFactory(instance, mContentPickerFactoryProvider.get());
  }

  /**
   * Works only from the same package, since the target field has default access.
   */
  public static void injectMContentPickerFactory(ContentPickerManager instance,
      ContentPickerFactory mContentPickerFactory) {
    instance.mContentPickerFactory = mContentPickerFactory;
  }
}
