/*
 * Supplies SubmissionContainerDataModel instances to Dagger. create always returns one shared
 * factory, held lazily in InstanceHolder, while get and newInstance build a new model on every
 * call.
 */
package com.weldatra.advodroid.submitcontent.model;

import dagger.internal.Factory;

public final class SubmissionContainerDataModel_Factory implements Factory<SubmissionContainerDataModel> {
  @Override
  public SubmissionContainerDataModel get() {
    return newInstance();
  }

  public static SubmissionContainerDataModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmissionContainerDataModel newInstance() {
    return new SubmissionContainerDataModel();
  }

  private static final class InstanceHolder {
    private static final SubmissionContainerDataModel_Factory INSTANCE = new SubmissionContainerDataModel_Factory();
  }
}
