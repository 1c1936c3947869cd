/*
 * A text view that appends "", ".", ".." and "..." in turn to its text, looping once per second
 * while attached to a window. The animator is created on first attach and reused afterwards.
 * Detaching cancels it, and reattaching starts it again.
 */
package com.dream.girlfriendapp.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LoadingTextView : AppCompatTextView {
    private val dots = arrayOf("", ".", "..", "...")
    private var animator: ValueAnimator? = null
    private var baseText: String? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The base is captured only on the first attach; later attaches reuse it, since the
        // displayed text by then already includes dots.
        if (baseText == null) {
            baseText = text.toString()
        }
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    private fun startAnimation() {
        if (animator == null) {
            // ofInt(0, dots.size) can yield 4, which is one past the last index, so updateDots
            // wraps it with a modulo; for example, 4 % 4 = 0 gives "".
            animator = ValueAnimator.ofInt(0, dots.size).apply {
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    updateDots(it)
                }
            }
        }
        animator?.start()
    }

    private fun stopAnimation() {
        animator?.cancel()
    }

    private fun updateDots(animation: ValueAnimator) {
        val index = animation.animatedValue as Int
        val dotsText = dots[index % dots.size]
        setDotsText(dotsText)
    }

    private fun setDotsText(dotsText: String) {
        text = baseText + dotsText
    }
}
