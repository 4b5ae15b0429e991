package com.priletro.presentation.ui.views.binding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.priletro.presentation.utils.getDp

/**
 * A text outlined in white, readable over the map: drawn once as a stroke, then filled in its own
 * colour.
 */
class StrokedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : MaterialTextView(context, attrs, defStyleAttr) {

    private var isDrawingStroke = false

    override fun onDraw(canvas: Canvas) {
        val fillColors = textColors
        isDrawingStroke = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = getDp(STROKE_WIDTH_DP).toFloat()
        setTextColor(Color.WHITE)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fillColors)
        isDrawingStroke = false
        super.onDraw(canvas)
    }

    /** The colour changes of the two passes draw nothing new. */
    override fun invalidate() {
        if (!isDrawingStroke) super.invalidate()
    }

    private companion object {
        const val STROKE_WIDTH_DP = 3
    }
}
