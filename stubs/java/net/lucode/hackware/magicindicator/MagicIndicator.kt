// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, served only by JitPack): the
// view that hosts one navigator (added as its child when the navigator is a view) and hands it the
// pager's scroll, selection and scroll-state events.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

class MagicIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var navigator: IPagerNavigator? = null

    fun setNavigator(navigator: IPagerNavigator?) {
        if (this.navigator === navigator) return
        this.navigator?.onDetachFromMagicIndicator()
        removeAllViews()
        this.navigator = navigator
        if (navigator is View) {
            addView(navigator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        navigator?.onAttachToMagicIndicator()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        navigator?.onPageScrollStateChanged(state)
    }
}
