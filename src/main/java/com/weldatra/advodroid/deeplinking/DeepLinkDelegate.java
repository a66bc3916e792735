/*
 * Builds a DeepLinkDispatch delegate over two registries: the app's AppDeepLinkModuleRegistry
 * first and LibraryDeepLinkModuleRegistry second.
 */
package com.weldatra.advodroid.deeplinking;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.BaseRegistry;

import java.util.Arrays;
import java.util.Map;

/**
 * Dispatches deep links to the components registered in the app and library registries.
 */
public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

  /**
   * Passes the registries as a two-element list in this fixed order. Each is cast to BaseRegistry
   * so the list gets that element type.
   */
  public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry, LibraryDeepLinkModuleRegistry libraryDeepLinkModuleRegistry) { super(Arrays.asList(
            (BaseRegistry) appDeepLinkModuleRegistry, (BaseRegistry) libraryDeepLinkModuleRegistry)
      );
  }

  /**
   * Takes the same registries, plus a map of configurable path segment replacements that is passed
   * unchanged to the base delegate.
   */
  public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry, LibraryDeepLinkModuleRegistry libraryDeepLinkModuleRegistry, Map<String, String> configurablePathSegmentReplacements) { super(Arrays.asList(
            (BaseRegistry) appDeepLinkModuleRegistry, (BaseRegistry) libraryDeepLinkModuleRegistry),
            configurablePathSegmentReplacements
      );
  }
}
