/*
 * Registers AssistantExploreViewModel with Hilt's view model lookup. KeyModule adds the class name
 * to a string set. BindsModule maps that same name to the view model instance.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssistantExploreViewModel_HiltModules {
  private AssistantExploreViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, or the key and the
      // binding will not match.
      return "com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Publishes the view model under its class-name key in the map of ViewModel bindings.
     */
    @Binds
    @IntoMap
    @StringKey("com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel")
    public abstract ViewModel binds(AssistantExploreViewModel vm);
  }
}
