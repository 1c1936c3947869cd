// Stand-in for Dimezis' BlurView (com.github.Dimezis:BlurView 2.x, served only by JitPack): a plain
// view. setupWith keeps the root and the settings it is given; there is no real blur, the view only
// draws its overlay colour over what lies beneath it, so a locked photo still reads as covered.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BlurViewFacade {
    private var rootView: ViewGroup? = null
    private var blurRadius = 0f
    private var overlayColor = 0

    init {
        setWillNotDraw(false)
    }

    fun setupWith(rootView: ViewGroup): BlurViewFacade {
        this.rootView = rootView
        invalidate()
        return this
    }

    override fun setBlurRadius(radius: Float): BlurViewFacade {
        blurRadius = radius
        invalidate()
        return this
    }

    override fun setOverlayColor(overlayColor: Int): BlurViewFacade {
        this.overlayColor = overlayColor
        invalidate()
        return this
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (rootView != null) canvas.drawColor(overlayColor)
    }
}

/** The chainable settings setupWith answers. */
interface BlurViewFacade {
    fun setBlurRadius(radius: Float): BlurViewFacade
    fun setOverlayColor(overlayColor: Int): BlurViewFacade
}
