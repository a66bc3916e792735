/*
 * Empty public class with no fields or methods, so it holds no state.
 */
package com.weldatra.advodroid;

public class DataBindingInfo {
}
