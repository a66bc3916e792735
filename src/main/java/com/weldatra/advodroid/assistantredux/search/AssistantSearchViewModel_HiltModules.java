/*
 * Hilt module pair for the search view model. BindsModule puts the view model into a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a string set. The two
 * strings must stay identical for lookups to match.
 */
package com.weldatra.advodroid.assistantredux.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssistantSearchViewModel_HiltModules {
  private AssistantSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel")
    public abstract ViewModel binds(AssistantSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel";
    }
  }
}
