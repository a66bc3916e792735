package com.weldatra.advodroid.mediaPicker.stickers.widget.entity

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Parcelable
import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer

/**
 * Something placed on an image canvas of canvasWidth x canvasHeight. Subclasses draw their content
 * at its own size; the matrix maps it to the canvas through holyScale (content to canvas fit) and
 * the layer's position, scale, rotation and mirroring.
 */
abstract class MotionEntity(
    val layer: Layer,
    protected var canvasWidth: Int,
    protected var canvasHeight: Int
) : Parcelable {

    protected val matrix = Matrix()
    protected var holyScale = 1f

    /** Content corners (0,0), (w,0), (w,h), (0,h), then (0,0) again to close the border. */
    protected val srcPoints = FloatArray(10)
    private val destPoints = FloatArray(10)

    abstract fun drawContent(canvas: Canvas, drawingPaint: Paint?)

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    abstract fun release()

    protected fun updateMatrix() {
        matrix.reset()
        val topLeftX = layer.x * canvasWidth
        val topLeftY = layer.y * canvasHeight
        val centerX = topLeftX + getWidth() * holyScale * 0.5f
        val centerY = topLeftY + getHeight() * holyScale * 0.5f
        var rotation = layer.rotationInDegrees
        var scaleX = layer.scale
        if (layer.isFlipped) {
            rotation *= -1f
            scaleX *= -1f
        }
        matrix.preScale(scaleX, layer.scale, centerX, centerY)
        matrix.preRotate(rotation, centerX, centerY)
        matrix.preTranslate(topLeftX, topLeftY)
        matrix.preScale(holyScale, holyScale)
    }

    /** Draws the content in place; with drawBorder the content's outline is drawn around it. */
    fun draw(canvas: Canvas, drawingPaint: Paint?, drawBorder: Boolean) {
        updateMatrix()
        canvas.save()
        drawContent(canvas, drawingPaint)
        if (drawBorder) {
            matrix.mapPoints(destPoints, srcPoints)
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = Color.WHITE
                strokeWidth = 3f
            }
            for (i in 0 until 8 step 2) {
                canvas.drawLine(destPoints[i], destPoints[i + 1], destPoints[i + 2], destPoints[i + 3], borderPaint)
            }
        }
        canvas.restore()
    }

    override fun describeContents(): Int = 0
}
