package com.weldatra.advodroid.api;

import org.robolectric.internal.bytecode.RobolectricInternals;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Test support: each test's app starts in a new process. Robolectric gives every test a new
 * Application but keeps the classes it loaded for the whole test class, so the process-wide state
 * that lifecycle-process keeps in statics (ProcessLifecycleOwner, and LifecycleDispatcher's
 * once-only flag) would carry the earlier test's activities and observers into the next. Before
 * each test's Application is created, this initializes those classes again, as a new process loads
 * them (robolectric.properties instruments them, which makes that possible). Robolectric finds it
 * through META-INF/services.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {
    static final String[] PROCESS_STATE = {"androidx.lifecycle.ProcessLifecycleOwner", "androidx.lifecycle.LifecycleDispatcher"};

    @Override
    public void onSetupApplicationState() {
        try {
            for (String name : PROCESS_STATE) RobolectricInternals.performStaticInitialization(Class.forName(name));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
