package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.ui.base.BaseContentListFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LikesListFragment. The component manager lives in the Hilt base of BaseContentListFragment; this class only
 * replaces inject() so that LikesListFragment's injector, which also sets BaseContentListFragment's fields, runs once.
 */
abstract class Hilt_LikesListFragment extends BaseContentListFragment {
  private boolean injected = false;

  Hilt_LikesListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LikesListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLikesListFragment(UnsafeCasts.<LikesListFragment>unsafeCast(this));
    }
  }
}
