/*
 * Registers AssistantDetailsViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of keys. The two string literals are identical.
 */
package com.weldatra.advodroid.assistantredux;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssistantDetailsViewModel_HiltModules {
  private AssistantDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel")
    public abstract ViewModel binds(AssistantDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel";
    }
  }
}
