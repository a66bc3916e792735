package com.weldatra.advodroid.submitcontent.contentPicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentPickerFactory_Factory implements Factory<ContentPickerFactory> {
  @Override
  public ContentPickerFactory get() {
    return newInstance();
  }

  public static ContentPickerFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentPickerFactory newInstance() {
    return new ContentPickerFactory();
  }

  private static final class InstanceHolder {
    private static final ContentPickerFactory_Factory INSTANCE = new ContentPickerFactory_Factory();
  }
}
