/*
 * Chains three steps: the constructor registers a context listener, the listener calls inject(),
 * and inject() casts the component from generatedComponent() to
 * AssetsLoadingActivity_GeneratedInjector to fill the fields. The ActivityComponentManager behind
 * that component is built lazily on first request and then kept, and the default ViewModel factory
 * is routed through Hilt.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AssetsLoadingActivity: holds the activity's Hilt component and injects AssetsLoadingActivity's fields once a
 * context is available, so the fields are set before AssetsLoadingActivity.onCreate runs.
 */
abstract class Hilt_AssetsLoadingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AssetsLoadingActivity() {
    super();
    // Registering in the constructor puts the listener in place before any lifecycle callback can
    // run.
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
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called at most once per activity, under componentManagerLock; overriding it changes the
   * manager that every later component request uses.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips locking once the manager exists; the check under the lock stops two
    // racing callers from each building one.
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
      ((AssetsLoadingActivity_GeneratedInjector) this.generatedComponent()).injectAssetsLoadingActivity(UnsafeCasts.<AssetsLoadingActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the inherited default factory into Hilt's activity factory and returns the result as
    // this activity's default for ViewModelProvider.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
