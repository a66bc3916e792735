/*
 * Declares one method that injects dependencies into a given AssetsLoadingActivity.
 */
package com.weldatra.advodroid.activity;

public interface AssetsLoadingActivity_GeneratedInjector {
  void injectAssetsLoadingActivity(AssetsLoadingActivity assetsLoadingActivity);
}
