/*
 * Dagger factory for ErrorHandler: get() builds a new ErrorHandler on each call, while create()
 * always returns the one shared factory.
 */
package com.weldatra.advodroid.api.network;

import dagger.internal.Factory;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  @Override
  public ErrorHandler get() {
    return newInstance();
  }

  public static ErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorHandler newInstance() {
    return new ErrorHandler();
  }

  /**
   * The holder class creates the shared factory only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ErrorHandler_Factory INSTANCE = new ErrorHandler_Factory();
  }
}
