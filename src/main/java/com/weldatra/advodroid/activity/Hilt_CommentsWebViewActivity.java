/*
 * Injects the comments web view activity once a context is available: the constructor registers a
 * context-available listener, and inject() asks the activity's component for its injector and
 * applies it to this instance.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CommentsWebViewActivity extends WebViewActivity {
  private boolean injected = false;
  Hilt_CommentsWebViewActivity() {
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
    // The flag turns every call after the first into a no-op, whether it comes from the listener
    // or from elsewhere.
    if (!injected) {
      injected = true;
      ((CommentsWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCommentsWebViewActivity(UnsafeCasts.<CommentsWebViewActivity>unsafeCast(this));
    }
  }
}
