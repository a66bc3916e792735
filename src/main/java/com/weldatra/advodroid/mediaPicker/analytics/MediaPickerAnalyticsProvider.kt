/*
 * Analytics hooks for the media picker, with fixed events for selection, effects, crop and
 * stickers, plus a generic track call.
 */
package com.weldatra.advodroid.mediaPicker.analytics

interface MediaPickerAnalyticsProvider {
    fun trackImagesSelected()
    fun trackImagesSelectedNextStep(imageCount: Int)
    fun trackEffectsClicked()
    fun trackImageCropDone()
    fun trackStickerSelected(libraryId: String)

    fun track(event: String, properties: MutableMap<String, Any>?)
}
