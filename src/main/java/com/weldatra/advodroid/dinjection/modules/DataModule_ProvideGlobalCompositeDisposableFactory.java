/*
 * Supplies the module's CompositeDisposable. It has no dependencies, so get() only calls the
 * module method and null-checks the result.
 */
package com.weldatra.advodroid.dinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DataModule_ProvideGlobalCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final DataModule module;

  public DataModule_ProvideGlobalCompositeDisposableFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A new, empty CompositeDisposable comes back on every call; a single global container exists
    // only if the result is kept and reused.
    return provideGlobalCompositeDisposable(module);
  }

  public static DataModule_ProvideGlobalCompositeDisposableFactory create(DataModule module) {
    return new DataModule_ProvideGlobalCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideGlobalCompositeDisposable(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalCompositeDisposable());
  }
}
