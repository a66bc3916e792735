/*
 * Ties ChannelFeedActivity's field injection to the Android context lifecycle. The constructor
 * registers a listener that calls inject once a context becomes available. The injected flag is
 * set before the component is asked to fill the fields, so any later call to inject does nothing.
 */
package com.weldatra.advodroid.channeldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldatra.advodroid.activity.SuperActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ChannelFeedActivity extends SuperActivity {
  private boolean injected = false;

  Hilt_ChannelFeedActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChannelFeedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChannelFeedActivity((ChannelFeedActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
