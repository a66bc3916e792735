/*
 * Chooses whether the picker allows selecting a single item or several.
 */
package com.weldatra.advodroid.mediaPicker.internal.utils

enum class ContentSelectionMode {
    SINGLE,
    MULTI
}
