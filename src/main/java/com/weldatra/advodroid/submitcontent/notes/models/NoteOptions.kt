/*
 * Holds Gson-mapped lists of styling choices for notes (colors, font families and integer text
 * sizes), each staying null when the parsed JSON lacks its key.
 */
package com.weldatra.advodroid.submitcontent.notes.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NoteOptions {
    @SerializedName("background_color")
    @Expose
    var backgroundColor: List<String>? = null

    @SerializedName("border_color")
    @Expose
    var borderColor: List<String>? = null

    @SerializedName("text_font_family")
    @Expose
    var textFontFamily: List<String>? = null

    @SerializedName("text_size")
    @Expose
    var textSize: List<Int>? = null

    @SerializedName("text_color")
    @Expose
    var textColor: List<String>? = null
}
