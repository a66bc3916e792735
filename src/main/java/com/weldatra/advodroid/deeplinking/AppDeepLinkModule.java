/*
 * Empty class in the deep-linking package, with no fields or methods.
 */
package com.weldatra.advodroid.deeplinking;

public class AppDeepLinkModule {
}
