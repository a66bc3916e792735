/*
 * Freehand drawing view that builds a smoothed Path from touch events and keeps finished strokes
 * for undo. ACTION_DOWN starts a stroke. ACTION_MOVE adds a quadratic segment once the finger has
 * moved more than 5 px. UP or CANCEL pushes the stroke, with its colour, onto a deque and notifies
 * the listeners. onDraw repaints the stored strokes oldest-first, then the stroke in progress,
 * with one shared Paint whose colour is swapped per stroke. Only the colour is stored per stroke,
 * so the stroke width comes from the Paint at draw time.
 */
package com.weldatra.advodroid.mediaPicker.stickers.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.weldatra.advodroid.mediaPicker.R
import java.util.ArrayDeque
import java.util.Deque

class DrawingView : View {
    private lateinit var mPaint: Paint
    private var mPenColor = 0
    private var mPenWidth = 0f
    private var mListener: OnPathAddedListener? = null
    private var mDrawingListener: OnDrawingListener? = null
    private var mAlpha = 255
    /**
     * The newest stroke sits at the head (push, pop, peek), so undo removes the latest and onDraw
     * walks the deque in descending order.
     */
    private val mPaths: Deque<DrawnPath> = ArrayDeque(8)
    private var mCurrentPath = Path()
    private var mState = DrawingState.NOT_DRAWING
    private var pathTemp: DrawnPath? = null
    /**
     * Stays true until the first segment is added; if still true when the stroke ends, the stroke
     * was a tap.
     */
    private var firstPoint = true
    /**
     * Indexes 0 and 1 hold the point before last, and 2 and 3 hold the last accepted point.
     */
    private val history = FloatArray(4)
    fun getDrawingCount(): Int {
        return mPaths.size
    }

    fun getPenColor(): Int {
        return mPenColor
    }

    fun setPenColor(penColor: Int) {
        mPenColor = penColor
        mPaint.color = penColor
        mAlpha = Color.alpha(penColor)
    }

    /**
     * Keeps the current RGB and replaces only the alpha. setPenColor instead takes the alpha from
     * the colour it is given.
     */
    fun setAlpha(alpha: Int) {
        mAlpha = alpha
        setPenColorRGB(mPenColor)
    }

    fun setPenColorRGB(penColor: Int) {
        // RGB is taken from penColor and alpha from mAlpha: 0xFF00FF00 with mAlpha 128 gives
        // 0x8000FF00.
        val penColorResolved = penColor and 0xffffff or (mAlpha shl 24)
        mPenColor = penColorResolved
        mPaint.color = penColorResolved
    }

    fun getLastPathColor(): Int {
        // peek returns the head, which is the most recent stroke; 0 when there are none.
        return if (mPaths.size != 0) mPaths.peek().color else 0
    }

    fun getPenWidth(): Float {
        return mPenWidth
    }

    fun setPenWidth(penWidth: Float) {
        val density = context.resources.displayMetrics.density
        // The value is scaled by screen density: 7 at density 2.0 gives a 14 px stroke.
        mPenWidth = penWidth * density
        mPaint.strokeWidth = mPenWidth
    }

    fun setOnPathAddedListener(listener: OnPathAddedListener?) {
        mListener = listener
    }

    fun setOnDrawingListener(listener: OnDrawingListener?) {
        mDrawingListener = listener
    }

    fun undo() {
        if (mPaths.size != 0) {
            // Removes only finished strokes; a stroke in progress is not affected.
            mPaths.pop()
            postInvalidate()
        }
    }

    fun renderToBitmap(bitmap: Bitmap) {
        // A Canvas can only wrap a mutable bitmap. Drawing goes over the bitmap's existing pixels
        // without clearing them.
        require(bitmap.isMutable) { "Immutable bitmap" }
        require(!bitmap.isRecycled) { "Recycled bitmap" }
        val canvas = Canvas(bitmap)
        // Goes through onDraw, so the output matches the screen, including any stroke in progress.
        onDraw(canvas)
    }

    fun renderToCanvas(canvas: Canvas) {
        onDraw(canvas)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    private fun notifyListener() {
        if (null != mListener) {
            mListener!!.onPathAdded(mPenColor)
        }
    }

    private fun notifyDrawingListenerBegin() {
        if (null != mDrawingListener) {
            mDrawingListener!!.onDrawBegin()
        }
    }

    private fun notifyDrawingListenerEnd() {
        if (null != mDrawingListener) {
            mDrawingListener!!.onDrawEnd()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Starts from super's result so click handling still works. It is forced to true on
        // ACTION_DOWN so the rest of the gesture reaches this view.
        var handled = super.onTouchEvent(event)
        val action = event.action
        // While disabled, no new stroke starts, but a stroke already in progress is still stored
        // on UP or CANCEL, without listener calls.
        if (!isEnabled) {
            when (action) {
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> if (mState == DrawingState.DRAWING) {
                    mState = DrawingState.NOT_DRAWING
                    endAtPoint(event.x, event.y)
                }
            }
            return handled
        }
        when (mState) {
            DrawingState.DRAWING -> when (action) {
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    mState = DrawingState.NOT_DRAWING
                    endAtPoint(event.x, event.y)
                    notifyListener()
                    notifyDrawingListenerEnd()
                }
                MotionEvent.ACTION_MOVE -> {
                    // The squared distance must exceed 25, that is, 5 px. A move of (3,4) gives 25
                    // and is ignored; (3,5) gives 34 and adds a point.
                    if (getDeltaSquared(event) > MOVEMENT_TRESHHOLD_MIN_SQUARED) {
                        addPoint(event.x, event.y)
                    }
                }
            }
            else -> if (action == MotionEvent.ACTION_DOWN) {
                mState = DrawingState.DRAWING
                beginAtPoint(event.x, event.y)
                handled = true
                notifyDrawingListenerBegin()
            }
        }
        // Redraws after every event, including ignored moves.
        invalidate()
        return handled
    }

    private fun getDeltaSquared(event: MotionEvent): Float {
        //Use last point as reference
        val dx = event.getX(0) - history[2]
        val dy = event.getY(0) - history[3]
        return dx * dx + dy * dy
    }

    private fun setLastPos(x: Float, y: Float) {
        history[0] = history[2]
        history[1] = history[3]
        history[2] = x
        history[3] = y
    }

    private fun beginAtPoint(x: Float, y: Float) {
        mCurrentPath.reset()
        mCurrentPath.moveTo(x, y)
        setLastPos(x, y)
        firstPoint = true
    }

    private fun endAtPoint(x: Float, y: Float) {
        if (firstPoint) {
            // A tap with no accepted move gets a 1 px line, so the round cap draws a dot.
            mCurrentPath.lineTo(x, y + 1)
        }
        val newPath = DrawnPath(mCurrentPath, mPenColor)
        mPaths.push(newPath)
        // The finished Path now belongs to DrawnPath, so a fresh one is needed; otherwise reset in
        // beginAtPoint would erase the stored stroke.
        mCurrentPath = Path()
    }

    private fun addPoint(x: Float, y: Float) {
        if (firstPoint) {
            // The first control point is the midpoint: from (0,0) to (10,0) it is (5,0), which
            // draws a straight segment.
            val cx = (history[2] + x) / 2
            val cy = (history[3] + y) / 2
            mCurrentPath.quadTo(cx, cy, x, y)
            firstPoint = false
            setLastPos(x, y)
        } else {
            // The control point is the last point plus a quarter of the vector from the point
            // before last to the new point. With before-last (0,0), last (10,0) and new (20,10),
            // it is (15,2.5).
            val cx = history[2] + (x - history[0]) / 4
            val cy = history[3] + (y - history[1]) / 4
            mCurrentPath.quadTo(cx, cy, x, y)
            setLastPos(x, y)
        }
    }

    protected override fun onDraw(canvas: Canvas) {
        // Descending order runs from tail to head, that is, oldest to newest, so newer strokes
        // paint over older ones.
        var iterator = mPaths.descendingIterator()
        while(iterator.hasNext()){
            val item = iterator.next()
            pathTemp = item
            item?.let {
                mPaint.color = item.color
                canvas.drawPath(item.path, mPaint)
            }
        }
        // Restores the pen colour after the per-stroke swaps, so the current stroke uses it.
        mPaint.color = mPenColor
        canvas.drawPath(mCurrentPath, mPaint)
    }

    private class DrawnPath(val path: Path, val color: Int)

    private enum class DrawingState {
        NOT_DRAWING, DRAWING
    }

    interface OnPathAddedListener {
        fun onPathAdded(pathColor: Int)
    }

    interface OnDrawingListener {
        fun onDrawBegin()
        fun onDrawEnd()
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        val density = context.resources.displayMetrics.density
        if (attributeSet != null) {
            val attributeArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.DrawingView, 0, 0
            )
            // Falls back to the defaults for any attribute that is absent. The TypedArray must be
            // recycled after reading.
            mPenWidth = attributeArray.getFloat(R.styleable.DrawingView_penWidth, Companion.DEFAULT_PEN_WIDTH)
            mPenColor =
                attributeArray.getColor(R.styleable.DrawingView_penColor, Companion.DEFAULT_PEN_COLOR)
            attributeArray.recycle()
        } else {
            mPenWidth = Companion.DEFAULT_PEN_WIDTH
            mPenColor = Companion.DEFAULT_PEN_COLOR
        }
        // The width is scaled by density here, the same as in setPenWidth.
        mPenWidth *= density
        createPaint()
    }

    private fun createPaint() {
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = mPenColor
        mPaint.strokeWidth = mPenWidth
        // STROKE style outlines the paths instead of filling them; round joins and caps smooth
        // corners and stroke ends.
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeCap = Paint.Cap.ROUND
    }

    companion object {
        private const val DEFAULT_PEN_WIDTH = 7f
        private val DEFAULT_PEN_COLOR = Color.parseColor("#FF0000")
        /**
         * Squared, so it can be compared with dx²+dy² without a square root.
         */
        const val MOVEMENT_TRESHHOLD_MIN_SQUARED = 25
    }
}
