/*
 * Declares the ActivityComponent entry point that lets Hilt inject members of ActivityEditArticle,
 * whose only injected field is mApiJobManagerHandler.
 */
package com.weldatra.advodroid.submitcontent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityEditArticle.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityEditArticle_GeneratedInjector {
  void injectActivityEditArticle(ActivityEditArticle activityEditArticle);
}
