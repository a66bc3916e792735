/*
 * Component hook that injects the fields of a BaseContentListFragment instance.
 */
package com.weldatra.advodroid.ui.base;

public interface BaseContentListFragment_GeneratedInjector {
  void injectBaseContentListFragment(BaseContentListFragment baseContentListFragment);
}
