/*
 * Pulls in ContextModule so that its bindings come with this module.
 */
package com.weldatra.advodroid.dinjection.modules;

import dagger.Module;

@Module(
    includes = ContextModule.class
)
public final class HiltWrapper_ContextModule {
}
