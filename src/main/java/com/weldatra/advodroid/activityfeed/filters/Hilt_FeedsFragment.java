/*
 * Gives FeedsFragment a Hilt component tied to its host activity. The context wrapper is created
 * once and reused, and the fragment's inflater is rebuilt over its own wrapper so inflated views
 * also carry the component. The component manager is created lazily under a lock and then shared
 * by generatedComponent() and inject().
 */
package com.weldatra.advodroid.activityfeed.filters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activityfeed.fragments.BaseToolbarFragment;
import com.weldatra.advodroid.databinding.FeedsFragmentViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of FeedsFragment: creates the fragment's Hilt component from its activity's and injects
 * FeedsFragment's fields in onAttach. getContext() and the layout inflater hand out the component's
 * context wrapper.
 */
abstract class Hilt_FeedsFragment extends BaseToolbarFragment<FeedsFragmentViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or first getContext() call, then kept for the fragment's life.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Needed because both onAttach overloads call inject(), and one attach to an activity can run
   * both.
   */
  private boolean injected = false;

  Hilt_FeedsFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(Context) calls the Activity overload below when the host is an activity, so
    // the wrapper and injection may already exist here; both following calls do nothing the second
    // time.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach to a different activity fails here, since the wrapper keeps the first
    // activity and is never replaced.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Created once; later attaches keep the same wrapper.
    if (componentContext == null) {
      // Must use super.getContext(): the override calls this method, so calling it here would
      // recurse without end.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context, as with the plain Fragment.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new inflater over a wrapper of the one from super, so views inflated for this
    // fragment see the fragment's component through their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked creation as the activity bases: a volatile read first, then a re-check
    // under componentManagerLock.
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
    if (!injected) {
      injected = true;
      ((FeedsFragment_GeneratedInjector) this.generatedComponent()).injectFeedsFragment(UnsafeCasts.<FeedsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited default factory to Hilt's fragment factory, which becomes the default
    // for this fragment's ViewModelProviders.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
