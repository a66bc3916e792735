/*
 * Declares the singleton-scoped Dagger component that joins five modules and exposes the SCGraph
 * bindings. The nested Initializer is the single place that builds it.
 */
package com.weldatra.advodroid.dinjection;

import com.weldatra.advodroid.SCGraph;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.dinjection.modules.AssistantModule;
import com.weldatra.advodroid.dinjection.modules.DataModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.UIModule;
import com.weldatra.advodroid.dinjection.modules.ViewModelModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Main interface/ component to connect between services
 */
@Component(modules = {
    NetworkModule.class,
    UIModule.class,
    DataModule.class,
    AssistantModule.class,
    ViewModelModule.class
})
@Singleton
public interface SCComponentsMap extends SCGraph {

    /**
     * Builds the application graph with its modules
     */
    final class Initializer {
        /**
         * Private so the holder cannot be instantiated; only the static init is used.
         */
        private Initializer() {
        }

        public static SCGraph init(WeldaTraApplication app, ServiceInfo serviceInfo) {
            return DaggerSCComponentsMap.builder()
                    .uIModule(new UIModule())
                    .dataModule(new DataModule())
                    .assistantModule(new AssistantModule())
                    .networkModule(new NetworkModule())
                    .build();
        }
    }
}
