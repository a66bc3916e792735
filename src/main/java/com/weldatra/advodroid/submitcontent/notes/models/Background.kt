/*
 * A single color string that Gson reads and writes under the JSON key "color", and that can be
 * passed between Android components as a Parcelable.
 */
package com.weldatra.advodroid.submitcontent.notes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Background(
    @Expose
    @SerializedName("color")
    val color: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<Background> {
        override fun createFromParcel(parcel: Parcel): Background {
            // The !! throws if the parcel holds a null string, so this must read a parcel that
            // writeToParcel filled.
            return Background(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Background?> {
            return arrayOfNulls(size)
        }
    }
}
