/*
 * One-method interface through which a component injects a FeedsFragment.
 */
package com.weldatra.advodroid.activityfeed.filters;

public interface FeedsFragment_GeneratedInjector {
  void injectFeedsFragment(FeedsFragment feedsFragment);
}
