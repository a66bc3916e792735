/*
 * Binds the Hilt-provided `@ApplicationContext` `Context` as the unqualified `Context`, so plain
 * `Context` injections receive the application context.
 */
package com.weldatra.advodroid.dinjection.modules

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
interface ContextModule {

    @Binds
    fun bindAppContext(@ApplicationContext context: Context): Context
}
