/*
 * Declares one method that injects dependencies into a given ContentListActivity.
 */
package com.weldatra.advodroid.contentlists;

public interface ContentListActivity_GeneratedInjector {
  void injectContentListActivity(ContentListActivity contentListActivity);
}
