/*
 * Declares the single method that injects dependencies into a LikesListFragment.
 */
package com.weldatra.advodroid.contentlists.fragment;

public interface LikesListFragment_GeneratedInjector {
  void injectLikesListFragment(LikesListFragment likesListFragment);
}
