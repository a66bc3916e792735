/*
 * Lets a component report which of the three edit modes is current.
 */
package com.weldatra.advodroid.mediaPicker.stickers.utils

interface EditModeProvider {
    fun getEditMode(): EditModeEnum
}
