/*
 * Holds a note's description, title, color and optional NoteSettings in the form that is
 * submitted. It flattens into a Parcel in a fixed order and is rebuilt from one in that same
 * order.
 */
package com.weldatra.advodroid.submitcontent.notes.models

import android.os.Parcel
import android.os.Parcelable

class NoteEditorModel(
       var description: String? = null,
       var title: String? = null,
       var color: String? = null,
       var noteSettings: NoteSettings? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(title)
        parcel.writeString(color)
        // Presence flag for the optional settings
        val noteSettings = this.noteSettings
        if (noteSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The settings are written inline, without a class name, so the reader must call
            // NoteSettings.CREATOR itself.
            noteSettings.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteEditorModel> {
        override fun createFromParcel(parcel: Parcel): NoteEditorModel {
            // Reads in write order: three strings, then the flag int, where 0 means no settings
            // and any other value means NoteSettings data follows.
            return NoteEditorModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else NoteSettings.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NoteEditorModel?> {
            return arrayOfNulls(size)
        }
    }
}
