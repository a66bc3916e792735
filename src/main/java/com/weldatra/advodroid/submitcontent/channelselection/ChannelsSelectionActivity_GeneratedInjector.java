/*
 * Injection entry point through which the activity-level component fills
 * ChannelsSelectionActivity's injected members. It has one method, which takes the activity
 * instance.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelsSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChannelsSelectionActivity_GeneratedInjector {
  void injectChannelsSelectionActivity(ChannelsSelectionActivity channelsSelectionActivity);
}
