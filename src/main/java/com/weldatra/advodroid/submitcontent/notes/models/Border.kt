/*
 * A single color string that Gson maps to the JSON key "color", with Parcelable support so it can
 * travel in Android bundles and intents.
 */
package com.weldatra.advodroid.submitcontent.notes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Border(
    @Expose
    @SerializedName("color")
    val color: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Border> {
        override fun createFromParcel(parcel: Parcel): Border {
            // Reads back the one string written by writeToParcel; a null there throws because of
            // the !!.
            return Border(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Border?> {
            return arrayOfNulls(size)
        }
    }
}
