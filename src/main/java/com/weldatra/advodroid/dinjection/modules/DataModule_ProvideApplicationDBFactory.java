/*
 * Wraps DataModule.provideApplicationDB as a Provider: get() takes a Context from its provider,
 * lets the module build the Room database, and throws NullPointerException on a null result.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideApplicationDBFactory implements Factory<ApplicationDataBase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideApplicationDBFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationDataBase get() {
    // Nothing is cached here, so each get() builds another database instance. Sharing one database
    // depends on the caller keeping the returned object.
    return provideApplicationDB(module, contextProvider.get());
  }

  public static DataModule_ProvideApplicationDBFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideApplicationDBFactory(module, contextProvider);
  }

  public static ApplicationDataBase provideApplicationDB(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationDB(context));
  }
}
