/*
 * Three kinds of item interaction; no behaviour is attached to them here.
 */
package com.weldatra.advodroid.assistantredux;

public enum ItemAction {
    SEE_ALL,
    ITEM_CLICK,
    SWIPE
}
