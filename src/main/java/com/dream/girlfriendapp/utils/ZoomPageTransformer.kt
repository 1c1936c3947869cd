package com.dream.girlfriendapp.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks the pages beside the current one (down to MIN_SCALE one page away), so the centred page
 * stands out. With fade, the side pages also fade towards MIN_ALPHA.
 */
class ZoomPageTransformer(private val fade: Boolean) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - (1f - MIN_SCALE) * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = if (fade) 1f - (1f - MIN_ALPHA) * offset else 1f
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
