/*
 * Models one note's styling as Gson-mapped fields and converts the stored hex strings to Android
 * color ints. Missing colors fall back to a white background and black text, and the border reuses
 * the background color unless that is white. Companion helpers build a default object or a copy of
 * another with blank fields filled, and map alignment names to Gravity constants and back.
 * Parcelling writes a single int, and reading returns a fresh default-constructed instance.
 */
package com.weldatra.advodroid.submitcontent.notes.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.apache.commons.lang3.StringUtils.isNotBlank

class NoteSettings() : Parcelable {

    @SerializedName("background")
    @Expose
    var background: Background? = null

    @SerializedName("border")
    @Expose
    var border: Border? = null

    @SerializedName("text_color")
    @Expose
    var textColor: String? = null

    @SerializedName("text_font_family")
    @Expose
    var textFontFamily: String? = null

    @SerializedName("text_justification")
    @Expose
    var textJustification: String? = null

    @SerializedName("text_size")
    @Expose
    var textSize: TextSize? = null

    @SerializedName("text_format")
    @Expose
    var textFormat: String = "html"

    val intBorderColor: Int
        get() {
            // A non-null border color that Color.parseColor cannot read throws
            // IllegalArgumentException instead of falling back.
            var color = if (border?.color != null) Color.parseColor(border?.color) else null
            if (color == null) {
                // Falls back to the background color, but never a white border
                color = intBackgroundColor
                // With no background set, intBackgroundColor is WHITE, so the border becomes
                // BLACK.
                if (color == Color.WHITE) color = Color.BLACK
            }
            return color
        }

    val intBackgroundColor: Int
        get() {
            var color = Color.WHITE
            if (background?.color != null) {
                color = Color.parseColor(background?.color)
            }
            return color
        }

    /**
     * isNotBlank treats null, empty and whitespace-only strings alike, and all of them give black.
     */
    val intTextColor: Int
        get() = if (isNotBlank(textColor)) Color.parseColor(textColor) else Color.BLACK

    companion object {
        /**
         * Only border and text color are set; background stays null, so intBackgroundColor yields
         * white, and textFormat keeps "html".
         */
        fun getDefaultSettings(): NoteSettings {
            val settings = NoteSettings()
            settings.border = Border("#000000")
            settings.textColor = "#000000"
            return settings
        }

        fun getPrefilledModel(model: NoteSettings): NoteSettings {

            // Builds a new settings object from the given one, filling blank fields with defaults
            val settings = NoteSettings()
            // The same Background instance is shared with the model, so a change to it shows in
            // both.
            settings.background = model.background
            // A model whose border has a null color yields no border here, so intBorderColor then
            // falls back to the background color.
            settings.border = model.border?.color?.let { Border(it) }
            settings.textColor =
                    if (isNotBlank(model.textColor)) model.textColor
                    else "#000000"
            // A missing size becomes 14; an existing size is rebuilt from its value alone, so its
            // unit resets to "pt".
            settings.textSize = TextSize(model.textSize?.value ?: 14)
            settings.textFontFamily =
                    if (isNotBlank(model.textFontFamily)) model.textFontFamily
                    else "Serif"
            settings.textJustification =
                    if (isNotBlank(model.textJustification)) model.textJustification
                    else "left"
            // textFormat is not copied from the model, so the result always has "html".
            return settings
        }

        /**
         * Only "center" and "left" are recognized; null or any other name, such as "right", gives
         * Gravity.CENTER, unlike getPrefilledModel's "left" default.
         */
        fun getAligmentCode(alignment: String?): Int {
            return when (alignment) {
                "center" -> Gravity.CENTER
                "left" -> Gravity.LEFT
                else -> Gravity.CENTER
            }
        }

        /**
         * Other ints or null give "center", so only CENTER and LEFT survive a round trip through
         * getAligmentCode.
         */
        fun getAligmentName(alignment: Int?): String {

            return when (alignment) {
                Gravity.CENTER -> "center"
                Gravity.LEFT -> "left"
                else -> "center"
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NoteSettings> {
            // Consumes the marker int from writeToParcel and discards every field, returning a
            // default-constructed object.
            override fun createFromParcel(parcel: Parcel): NoteSettings {
                parcel.readInt()
                return NoteSettings()
            }

            override fun newArray(size: Int): Array<NoteSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
