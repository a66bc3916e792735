/*
 * Supplies a RestrictionHandler from DataModule with no inputs. Each get() constructs a new
 * handler through its no-argument constructor and checks it for null.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.restrictions.RestrictionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideRestrictionHandlerFactory implements Factory<RestrictionHandler> {
  private final DataModule module;

  public DataModule_ProvideRestrictionHandlerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public RestrictionHandler get() {
    // No caching happens here, so one shared handler exists only if the returned object is held
    // and reused.
    return provideRestrictionHandler(module);
  }

  public static DataModule_ProvideRestrictionHandlerFactory create(DataModule module) {
    return new DataModule_ProvideRestrictionHandlerFactory(module);
  }

  public static RestrictionHandler provideRestrictionHandler(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestrictionHandler());
  }
}
