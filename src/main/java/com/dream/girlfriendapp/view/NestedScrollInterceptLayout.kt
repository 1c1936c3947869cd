/*
 * Wraps a scrollable first child placed inside a ViewPager2. On each intercepted touch it finds
 * the nearest ViewPager2 ancestor and calls parent.requestDisallowInterceptTouchEvent to decide
 * whether ancestors may take the gesture. lastX and lastY record the down point, and later moves
 * are measured from it. The layout never intercepts on its own account; it returns the FrameLayout
 * default.
 */
package com.dream.girlfriendapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

// Lets the first child scroll inside a parent ViewPager2 by deciding when the pager may intercept touches
class NestedScrollInterceptLayout : FrameLayout {
    private var lastX = 0f
    private var lastY = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleTouchEvent(e: MotionEvent) {
        // With no ViewPager2 ancestor, or when the child cannot scroll either way along the
        // pager's axis, ancestors keep their normal interception.
        val viewPager = getParentViewPager() ?: return
        val orientation = viewPager.orientation

        val canGoBackward = canScrollChild(orientation, -1f)
        val canGoForward = canScrollChild(orientation, 1f)
        if (!canGoBackward && !canGoForward) {
            return
        }

        when (e.action) {
            ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
                // Blocks ancestors at touch-down so the decision can be made once movement exceeds
                // the slop.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            ACTION_MOVE -> {
                val dx = e.x - lastX
                val dy = e.y - lastY
                val scaleX: Boolean = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's axis counts half
                val finalDx = (if (scaleX) 0.5f else 1f) * abs(dx)
                val finalDy = (if (scaleX) 1f else 0.5f) * abs(dy)
                if (finalDx > touchSlop || finalDy > touchSlop) {
                    // Example on a horizontal pager with dx = 40 and dy = 30: finalDx = 20 and
                    // finalDy = 30, so cross-axis movement dominates and ancestors may intercept.
                    // Otherwise the along-axis movement stays with the child only while it can
                    // scroll that way.
                    val couldChangePage = scaleX == (finalDy > finalDx)
                    if (couldChangePage) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        val scroll = if (scaleX) dx else dy
                        if (canScrollChild(orientation, scroll)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    private fun canScrollChild(orientation: Int, scroll: Float): Boolean {
        return when (orientation) {
            // The sign is negated: a finger moving right (dx > 0) asks canScrollHorizontally(-1).
            // A missing child counts as not scrollable, and any other orientation throws.
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(-sign(scroll).toInt()) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(-sign(scroll).toInt()) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    private fun getParentViewPager(): ViewPager2? {
        // Climbs the parent chain until it finds a ViewPager2. It returns null once a parent is
        // not a View, such as the view root.
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

}
