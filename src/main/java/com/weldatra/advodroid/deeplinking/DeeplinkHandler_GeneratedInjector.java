/*
 * Declares the injection entry point, installed in the activity component, that fills
 * DeeplinkHandler's fields.
 */
package com.weldatra.advodroid.deeplinking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeeplinkHandler.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeeplinkHandler_GeneratedInjector {
  void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler);
}
