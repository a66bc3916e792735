/*
 * Declares two Dagger bindings for UI code: the EventQueue comes from EventQueue.getInstance()
 * under @Singleton, while every request builds a new ProgramDrawableFactory.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.ui.ProgramDrawableFactory;
import com.weldatra.advodroid.util.EventQueue;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UIModule {

    @Singleton
    @Provides
    EventQueue provideEventQueue(){
        return EventQueue.getInstance();
    }

    @Provides
    ProgramDrawableFactory provideProgramDrawableFactory() {
        return new ProgramDrawableFactory();
    }
}
