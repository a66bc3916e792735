/*
 * Registers ChannelSelectionViewModel with Hilt's view-model lookup at activity-retained scope, in
 * two halves keyed by the class's fully qualified name. BindsModule puts the view model into a map
 * of ViewModel bindings under that string, and KeyModule adds the same string to a set of keys.
 * Because the two strings are identical, a key found in the set resolves to the map entry.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChannelSelectionViewModel.class
)
public final class ChannelSelectionViewModel_HiltModules {
  private ChannelSelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @OriginatingElement(
      topLevelClass = ChannelSelectionViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel")
    public abstract ViewModel binds(ChannelSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @OriginatingElement(
      topLevelClass = ChannelSelectionViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel";
    }
  }
}
