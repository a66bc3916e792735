package com.weldatra.advodroid.security;

/**
 * Marks an activity that ActivityLifeCycleHandler leaves out of the secure-device check (it runs
 * its own, or must open on any device).
 */
public interface SkipSecureCheckActivity {
}
