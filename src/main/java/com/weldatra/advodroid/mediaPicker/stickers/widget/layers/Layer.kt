package com.weldatra.advodroid.mediaPicker.stickers.widget.layers

import android.os.Parcel
import android.os.Parcelable

/**
 * Placement of a sticker on the image: rotation in degrees, scale, top-left corner as a fraction
 * of the canvas size, and whether it is mirrored.
 */
open class Layer() : Parcelable {
    var rotationInDegrees = 0f
    var scale = 1f
    var x = 0f
    var y = 0f
    var isFlipped = false

    private constructor(parcel: Parcel) : this() {
        rotationInDegrees = parcel.readFloat()
        scale = parcel.readFloat()
        x = parcel.readFloat()
        y = parcel.readFloat()
        isFlipped = parcel.readInt() == 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(rotationInDegrees)
        dest.writeFloat(scale)
        dest.writeFloat(x)
        dest.writeFloat(y)
        dest.writeInt(if (isFlipped) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Layer> = object : Parcelable.Creator<Layer> {
            override fun createFromParcel(parcel: Parcel): Layer = Layer(parcel)

            override fun newArray(size: Int): Array<Layer?> = arrayOfNulls(size)
        }
    }
}
