/*
 * Acknowledgement details for a feed item, filled by Gson from the exposed JSON keys: the labels
 * to show, an optional action, and when the item was acknowledged.
 */
package com.weldatra.advodroid.api.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.iaction.Action

class Acknowledgement: Parcelable {

    @Expose
    @SerializedName("label")
    var label: String = ""

    @Expose
    @SerializedName("scroll_label")
    var scrollLabel: String = ""

    @Expose
    @SerializedName("acked_label")
    var ackedLabel: String? = null

    @Expose
    @SerializedName("action_required_label")
    var actionRequiredLabel: String = ""

    @Expose
    @SerializedName("action")
    var action: Action? = null

    @Expose
    @SerializedName("acknowledged_at")
    var acknowledgedAt: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker int is written and no field is parcelled, so any label, action or timestamp
     * set on this object is lost when it crosses a Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Acknowledgement> = object :
            Parcelable.Creator<Acknowledgement> {
            // Reads back the single int from writeToParcel to keep the parcel position in step,
            // then returns an instance holding only field defaults.
            override fun createFromParcel(source: Parcel): Acknowledgement {
                source.readInt()
                return Acknowledgement()
            }

            override fun newArray(size: Int): Array<Acknowledgement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
