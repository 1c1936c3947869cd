/*
 * A RecyclerView that always reports zero bottom fading-edge strength, so no bottom fade is drawn,
 * while keeping the default top fade.
 */
package com.dream.girlfriendapp.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class NoFadingRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    override fun getBottomFadingEdgeStrength(): Float = 0f

    override fun getTopFadingEdgeStrength(): Float = super.getTopFadingEdgeStrength()
}
