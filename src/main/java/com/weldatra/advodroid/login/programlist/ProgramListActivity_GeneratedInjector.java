/*
 * Declares the entry point that injects this activity's field.
 */
package com.weldatra.advodroid.login.programlist;

public interface ProgramListActivity_GeneratedInjector {
  void injectProgramListActivity(ProgramListActivity injectedActivity);
}
