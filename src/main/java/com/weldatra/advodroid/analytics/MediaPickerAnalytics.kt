/*
 * Maps media-picker analytics callbacks onto BehaviorAnalytics events. Each callback sends either
 * a fixed event name or a builder carrying properties such as the selected-image count, page, tab
 * or sticker identifier.
 */
package com.weldatra.advodroid.analytics

import com.weldatra.advodroid.mediaPicker.analytics.MediaPickerAnalyticsProvider

class MediaPickerAnalytics : MediaPickerAnalyticsProvider {
    override fun trackImageCropDone() {
        BehaviorAnalytics.trackEvent("ADV:Submit:AddPhoto:SelectAulbum:Crop:Done:tap")
    }

    override fun trackImagesSelectedNextStep(imageCount: Int) {
        BehaviorAnalytics.builder()
                .put("count", imageCount)
                .track("ADV:Submit:AddPhoto:SelectAlbum:Next")
    }

    /**
     * This is the generic path: the caller supplies both the event name and the property map, and
     * the map may be null.
     */
    override fun track(event: String, properties: MutableMap<String, Any>?) {
        BehaviorAnalytics.builder()
                .putAll(properties)
                .track(event)
    }

    override fun trackImagesSelected() {
        BehaviorAnalytics.builder().track("ADV:Submit:AddPhoto:SelectPhoto:tap")
    }

    override fun trackEffectsClicked() {
        BehaviorAnalytics.builder().put("Page", "Submit")
                .put("Tab", "Image").track("ADV:AddEffects:tap")
    }

    /**
     * libraryId is sent as the Identifier property alongside the fixed Page and Tab values.
     */
    override fun trackStickerSelected(libraryId: String) {
        BehaviorAnalytics.builder()
                .put("Page", "Submit")
                .put("Tab", "Image")
                .put("Identifier", libraryId)
                .track("ADV:Sticker:tap")
    }
}
