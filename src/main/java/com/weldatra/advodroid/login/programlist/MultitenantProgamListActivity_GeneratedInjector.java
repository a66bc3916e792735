/*
 * Declares the entry point that injects this activity's fields.
 */
package com.weldatra.advodroid.login.programlist;

public interface MultitenantProgamListActivity_GeneratedInjector {
  void injectMultitenantProgamListActivity(MultitenantProgamListActivity injectedActivity);
}
