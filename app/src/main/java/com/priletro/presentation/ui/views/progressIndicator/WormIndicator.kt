package com.priletro.presentation.ui.views.progressIndicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Page dots under a [ViewPager2]: one dot per page, the current one drawn wider in the progress
 * colour.
 */
class WormIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val dotSize = 8 * resources.displayMetrics.density
    private val spacing = 8 * resources.displayMetrics.density
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    private var count = 0
    private var current = 0

    fun attachTo(pager: ViewPager2) {
        count = pager.adapter?.itemCount ?: 0
        current = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                count = pager.adapter?.itemCount ?: 0
                current = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (count + 1) * dotSize + (count - 1).coerceAtLeast(0) * spacing
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = (width - ((count + 1) * dotSize + (count - 1).coerceAtLeast(0) * spacing)) / 2
        val top = (height - dotSize) / 2
        for (i in 0 until count) {
            val dotWidth = if (i == current) 2 * dotSize else dotSize
            rect.set(left, top, left + dotWidth, top + dotSize)
            canvas.drawRoundRect(rect, dotSize / 2, dotSize / 2, if (i == current) progressPaint else dotPaint)
            left += dotWidth + spacing
        }
    }
}
