package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityEditArticle_MembersInjector implements MembersInjector<ActivityEditArticle> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  public ActivityEditArticle_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
  }

  public static MembersInjector<ActivityEditArticle> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
    return new ActivityEditArticle_MembersInjector(mApiJobManagerHandlerProvider);
  }

  @Override
  public void injectMembers(ActivityEditArticle instance) {
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.ActivityEditArticle.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(ActivityEditArticle instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }
}
