/*
 * Supplies JobDataSource instances for dependency injection: get obtains an ApplicationDataBase
 * from the stored provider and hands it to newInstance, while create and newInstance let callers
 * build the factory or the data source directly.
 */
package com.weldatra.advodroid.datarepository.jobs.datasource;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDataSource_Factory implements Factory<JobDataSource> {
  private final Provider<ApplicationDataBase> mDataBaseProvider;

  public JobDataSource_Factory(Provider<ApplicationDataBase> mDataBaseProvider) {
    this.mDataBaseProvider = mDataBaseProvider;
  }

  @Override
  public JobDataSource get() {
    return newInstance(mDataBaseProvider.get());
  }

  public static JobDataSource_Factory create(Provider<ApplicationDataBase> mDataBaseProvider) {
    return new JobDataSource_Factory(mDataBaseProvider);
  }

  public static JobDataSource newInstance(ApplicationDataBase dataBase) {
    return new JobDataSource(dataBase);
  }
}
