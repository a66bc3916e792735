/*
 * Gives ActivityEditArticle its Hilt dependencies. The constructor registers a context listener
 * whose inject() casts the lazily built activity component to
 * ActivityEditArticle_GeneratedInjector and fills the fields. The same component backs the wrapped
 * view model factory. The injected flag and the once-only component manager keep both steps to a
 * single pass per instance.
 */
package com.weldatra.advodroid.submitcontent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ActivityEditArticle: holds the activity's Hilt component and injects ActivityEditArticle's fields once a
 * context is available, so the fields are set before ActivityEditArticle.onCreate runs.
 */
abstract class Hilt_ActivityEditArticle extends BaseRichMediaActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ActivityEditArticle() {
    super();
    // Registered in the constructor, so the listener is in place before onCreate announces that
    // the context is available.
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
   * Called at most once per instance, from componentManager(); a subclass may override it to
   * supply another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Volatile read without the lock once set; the second check under the lock stops two threads
    // from each creating a manager.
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
      ((ActivityEditArticle_GeneratedInjector) this.generatedComponent()).injectActivityEditArticle(UnsafeCasts.<ActivityEditArticle>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows come from the component; any others go to the default factory from
    // super.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
