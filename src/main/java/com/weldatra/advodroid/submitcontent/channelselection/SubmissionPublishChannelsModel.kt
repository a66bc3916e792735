/*
 * Holds a mutable list of selected channel names and passes it through Android parcels, so a null
 * list comes back as null.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.os.Parcel
import android.os.Parcelable

data class SubmissionPublishChannelsModel(var selectedChannels:MutableList<String>?): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(selectedChannels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SubmissionPublishChannelsModel> {
        override fun createFromParcel(source: Parcel): SubmissionPublishChannelsModel {
            // This must read the list in the same position that writeToParcel wrote it.
            return SubmissionPublishChannelsModel(source.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SubmissionPublishChannelsModel?> {
            return arrayOfNulls(size)
        }

    }

}
