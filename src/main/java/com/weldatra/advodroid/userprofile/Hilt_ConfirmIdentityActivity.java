/*
 * Registers a context-available callback in the constructor, and that callback injects
 * ConfirmIdentityActivity's fields through the activity component. The component manager is
 * created lazily behind a lock and shared by every component lookup. View models come from a
 * factory that wraps the activity's default one.
 */
package com.weldatra.advodroid.userprofile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ConfirmIdentityActivity: holds the activity's Hilt component and injects ConfirmIdentityActivity's fields once a
 * context is available, so the fields are set before ConfirmIdentityActivity.onCreate runs.
 */
abstract class Hilt_ConfirmIdentityActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation below publishes a fully built manager across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run its injection only once, however often the listener fires.
   */
  private boolean injected = false;

  Hilt_ConfirmIdentityActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity's context
    // exists.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Can fire again on a later context event; the injected flag keeps injection to one.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // The component is built on first request and kept by the manager.
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: concurrent first calls still create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a repeated call cannot inject twice.
    if (!injected) {
      injected = true;
      ((ConfirmIdentityActivity_GeneratedInjector) this.generatedComponent()).injectConfirmIdentityActivity(UnsafeCasts.<ConfirmIdentityActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The plain default factory is the delegate, so the returned factory can also create Hilt view
    // models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
