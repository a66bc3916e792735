/*
 * Wraps a bitmap as a movable sticker drawn through the inherited matrix. Its reported size is
 * zero until init or replaceBitmap supplies a bitmap. init also sets holyScale and the corner
 * points. Parcelling keeps only the layer, dimensions and sticker URL, so a restored entity has no
 * bitmap until one is supplied again.
 */
package com.weldatra.advodroid.mediaPicker.stickers.widget.entity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer
import kotlin.math.min

class ImageEntity(imageLayer: Layer,
                imageWidth: Int,
                imageHeight: Int, stickerUrl: String) : MotionEntity(imageLayer, imageWidth, imageHeight) {

    var imageLayer: Layer
    var imageWidth: Int
    var imageHeight: Int
    val stickerUrl: String
    /**
     * Null until init or replaceBitmap runs; only this class can assign it.
     */
    var bitmap: Bitmap? = null
        private set

    override fun drawContent(canvas: Canvas, drawingPaint: Paint?) {
        bitmap?.let { canvas.drawBitmap(it, matrix, drawingPaint) }
    }

    /**
     * While no bitmap is set, width and height report 0.
     */
    override fun getWidth(): Int {
        return if (bitmap == null) 0 else bitmap!!.width
    }

    override fun getHeight(): Int {
        return if (bitmap == null) 0 else bitmap!!.height
    }

    override fun release() {}

    /**
     * Swaps only the bitmap; holyScale and srcPoints keep their earlier values.
     */
    fun replaceBitmap(replaceBitmap: Bitmap?) {
        bitmap = replaceBitmap
    }

    fun init(imageBitmap: Bitmap) {
        bitmap = imageBitmap
        val w: Float = if (imageBitmap == null) 1f else imageBitmap.width.toFloat()
        val h: Float = if (bitmap == null) 1f else bitmap!!.height.toFloat()
        // Example: a 1080x1920 canvas and a 540x540 bitmap give aspects 2.0 and about 3.56, so
        // holyScale becomes 2.0.
        val widthAspect = 1.0f * canvasWidth / w
        val heightAspect = 1.0f * canvasHeight / h

        // calculate the scale - in this case it my friend is FIT CENTER
        holyScale = min(widthAspect, heightAspect)

        // Corners of the bitmap.
        srcPoints[0] = 0f
        // Stores x,y pairs for the top-left, top-right, bottom-right and bottom-left corners, in
        // that order.
        srcPoints[1] = 0f
        srcPoints[2] = w
        srcPoints[3] = 0f
        srcPoints[4] = w
        srcPoints[5] = h
        srcPoints[6] = 0f
        srcPoints[7] = h
        srcPoints[8] = 0f
        srcPoints[8] = 0f
    }

    /**
     * The bitmap is not written, and the write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(imageLayer, flags)
        dest.writeInt(imageWidth)
        dest.writeInt(imageHeight)
        dest.writeString(stickerUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageEntity> = object : Parcelable.Creator<ImageEntity> {
            override fun createFromParcel(`in`: Parcel): ImageEntity {
                // Reads the layer, width, height and URL in the order writeToParcel wrote them.
                return ImageEntity(`in`.readParcelable(ImageEntity::class.java.classLoader)!!, `in`.readInt(), `in`.readInt(), `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<ImageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    init {
        this.stickerUrl = stickerUrl
        this.imageLayer = imageLayer
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
    }
}
