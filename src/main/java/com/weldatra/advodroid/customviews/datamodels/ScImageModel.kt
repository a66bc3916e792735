/*
 * Bindable holder for one Feed item; assigning it sends no change notification.
 */
package com.weldatra.advodroid.customviews.datamodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.weldatra.advodroid.api.model.feed.Feed

class ScImageModel : BaseObservable() {
    @Bindable
    var feedItem: Feed? = null
}
