package com.weldatra.advodroid.mediaPicker

import java.util.EnumSet

/**
 * MIME types the picker can be asked to show, each with the file extensions it covers.
 */
enum class MimeType(val mimeTypeName: String, val extensions: Set<String>) {
    JPEG("image/jpeg", setOf("jpg", "jpeg")),
    PNG("image/png", setOf("png")),
    GIF("image/gif", setOf("gif")),
    BMP("image/x-ms-bmp", setOf("bmp")),
    WEBP("image/webp", setOf("webp"));

    override fun toString(): String = mimeTypeName

    companion object {
        @JvmStatic
        fun ofImage(): Set<MimeType> = EnumSet.of(JPEG, PNG, GIF, BMP, WEBP)

        /** An unknown or missing type is neither an image, a gif nor a video. */
        @JvmStatic
        fun isImage(mimeType: String?): Boolean = mimeType?.startsWith("image") ?: false

        @JvmStatic
        fun isGif(mimeType: String?): Boolean = mimeType == GIF.mimeTypeName

        @JvmStatic
        fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video") ?: false
    }
}
