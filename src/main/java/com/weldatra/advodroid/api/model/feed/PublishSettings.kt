/*
 * Gson-mapped comment, translate and share flags for a feed post, each false unless the JSON sets
 * it true.
 */
package com.weldatra.advodroid.api.model.feed

import com.google.gson.annotations.SerializedName

class PublishSettings {

    @SerializedName("is_commentable")
    var commentable = false

    @SerializedName("is_translatable")
    var translatable = false

    @SerializedName("is_shareable")
    var shareable = false

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        // Equal only when both objects share the runtime class and all three flags match; for
        // example, two settings that differ only in shareable compare false.
        val that = o as PublishSettings
        return if (commentable != that.commentable || translatable != that.translatable || shareable != that.shareable) {
            false
        } else true
    }
}
