/*
 * Supplies ApiJobManagerHandler instances for dependency injection. The factory itself is one
 * shared instance, but each get call builds a new handler through the no-argument constructor.
 */
package com.weldatra.advodroid.job;

import dagger.internal.Factory;

public final class ApiJobManagerHandler_Factory implements Factory<ApiJobManagerHandler> {
    @Override
    public ApiJobManagerHandler get() {
        return newInstance();
    }

    public static ApiJobManagerHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApiJobManagerHandler newInstance() {
        return new ApiJobManagerHandler();
    }

    private static final class InstanceHolder {
        private static final ApiJobManagerHandler_Factory INSTANCE = new ApiJobManagerHandler_Factory();
    }
}
