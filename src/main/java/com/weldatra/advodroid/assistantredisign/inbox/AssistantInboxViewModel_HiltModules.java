/*
 * Registers AssistantInboxViewModel with Hilt's view model support. KeyModule adds the class name
 * to a set of keys, and BindsModule puts the injected instance into a map under that same name.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssistantInboxViewModel_HiltModules {
  private AssistantInboxViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, since the key set and the map are paired
      // only by this string.
      return "com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel")
    public abstract ViewModel binds(AssistantInboxViewModel vm);
  }
}
