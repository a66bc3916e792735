/*
 * Carries extra content options for Gson, with note settings under the JSON key "note" and null
 * when absent.
 */
package com.weldatra.advodroid.submitcontent.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.submitcontent.notes.models.NoteOptions

class ContentOptions {

    @SerializedName("note")
    @Expose
    var noteOptions: NoteOptions? = null
}
