package com.dream.girlfriendapp.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * The pager's dot navigator, hosted by a MagicIndicator: one dot per page in a centred row. The
 * selected dot is drawn at the max radius in the selected colour, the others at the min radius in
 * the normal colour; while the pager scrolls, the two dots involved grow and shrink with the offset.
 */
class CircleIndicator(context: Context?) : View(context), IPagerNavigator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var circleCount = 0
    private var normalCircleColor = 0xFF888888.toInt()
    private var selectedCircleColor = 0xFFFFFFFF.toInt()
    private var minRadius = 6
    private var maxRadius = 12
    private var currentIndex = 0
    private var scrollPosition = 0
    private var scrollOffset = 0f

    fun setCircleCount(count: Int) {
        circleCount = count
        currentIndex = currentIndex.coerceIn(0, (count - 1).coerceAtLeast(0))
        invalidate()
    }

    fun setNormalCircleColor(color: Int) {
        normalCircleColor = color
        invalidate()
    }

    fun setSelectedCircleColor(color: Int) {
        selectedCircleColor = color
        invalidate()
    }

    fun setMinRadius(radius: Int) {
        minRadius = radius
        requestLayout()
        invalidate()
    }

    fun setMaxRadius(radius: Int) {
        maxRadius = radius
        requestLayout()
        invalidate()
    }

    /** How far page i is selected, from 0 (not at all) to 1 (fully), given the scroll state. */
    private fun selection(i: Int): Float = when (i) {
        scrollPosition -> 1f - scrollOffset
        scrollPosition + 1 -> scrollOffset
        else -> 0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spacing = maxRadius * 2 + minRadius * 2
        val wanted = paddingLeft + paddingRight + circleCount * spacing
        val height = paddingTop + paddingBottom + maxRadius * 2
        setMeasuredDimension(
            resolveSize(wanted, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (circleCount <= 0) return
        val spacing = maxRadius * 2 + minRadius * 2
        val start = (width - circleCount * spacing) / 2f + spacing / 2f
        val cy = height / 2f
        for (i in 0 until circleCount) {
            val f = selection(i)
            paint.color = blend(normalCircleColor, selectedCircleColor, f)
            canvas.drawCircle(start + i * spacing, cy, minRadius + (maxRadius - minRadius) * f, paint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollPosition = position
        scrollOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentIndex = position
        scrollPosition = position
        scrollOffset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onAttachToMagicIndicator() {
        scrollPosition = currentIndex
        scrollOffset = 0f
        invalidate()
    }

    override fun onDetachFromMagicIndicator() {}

    private fun blend(from: Int, to: Int, f: Float): Int {
        fun channel(shift: Int): Int {
            val a = (from shr shift) and 0xFF
            val b = (to shr shift) and 0xFF
            return (a + (b - a) * f).toInt() and 0xFF
        }
        return (channel(24) shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }
}
