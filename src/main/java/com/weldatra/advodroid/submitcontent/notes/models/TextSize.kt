/*
 * Represents a text size as an integer value plus a unit that defaults to "pt". Gson can map it
 * from JSON, and it can be passed through an Android Parcel.
 */
package com.weldatra.advodroid.submitcontent.notes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TextSize(

    @SerializedName("value")
    @Expose
    val value: Int,

    @SerializedName("unit")
    @Expose
    val unit: String = "pt"

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes value then unit, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextSize> {
            override fun createFromParcel(parcel: Parcel): TextSize {
                return TextSize(
                    value = parcel.readInt(),
                    unit = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TextSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
