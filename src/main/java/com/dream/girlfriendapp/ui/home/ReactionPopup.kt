/*
 * Shows a small reaction menu of three labelled choices beside an anchor view: one set for likes,
 * one for unlikes. Both public methods inflate their own layout and wrap it in a focusable
 * PopupWindow. They wire each item to report its fixed label to the optional callback and then
 * close the window. They ask getPopupOffset for absolute screen coordinates, and that helper
 * measures the still-unattached content to decide whether the menu fits below the anchor or must
 * flip above it.
 */
package com.dream.girlfriendapp.ui.home

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.util.dpToPxInt
import app.util.setOnSafeClickListener
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.utils.getScreenHeight
import com.dream.girlfriendapp.utils.getScreenWidth
import kotlin.math.max

object ReactionPopup {


    /**
     * Returns [x, y] in screen pixels for a top-left aligned popup; the vertical test uses the
     * anchor's on-screen position and the screen height, while x is the larger of (anchorX + 5dp)
     * and the popup width.
     */
    private fun getPopupOffset(
        activity: Activity,
        anchorView: View,
        contentView: View
    ): IntArray {
        val offsetXY = IntArray(2)
        val anchorLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorLocation)
        val anchorHeight = anchorView.height
        val screenHeight = activity.getScreenHeight()
        val screenWidth = activity.getScreenWidth()
        // 测量弹窗宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = contentView.measuredHeight
        val popupWidth = contentView.measuredWidth
        // 是否向上偏移（底部空间不足）
        val shouldOffsetTop = screenHeight - anchorLocation[1] - anchorHeight < popupHeight
        // 水平偏移：屏幕宽度 - 锚点左边界右侧剩余空间，至少保证 popupWidth
        val rightSpace = screenWidth - anchorLocation[0] - 5.dpToPxInt()
        // Example with 5dp = 15px: anchorX 300 and popupWidth 400 give max(315, 400) = 400.
        val maxOffsetX = max(screenWidth - rightSpace, popupWidth)
        offsetXY[0] = maxOffsetX
        // 垂直偏移：根据是否向上调整
        if (shouldOffsetTop) {
            // 向上偏移，弹窗在锚点上方
            offsetXY[1] = anchorLocation[1] - popupHeight - 5.dpToPxInt()
        } else {
            // 默认向下偏移，弹窗在锚点下方
            offsetXY[1] = anchorLocation[1] + anchorHeight + 5.dpToPxInt()
        }

        return offsetXY
    }

    /**
     * Each tap reports "Hot", "Funny" or "Love" to listener; with no listener a tap only closes
     * the menu.
     */
    fun showLikeMenu(
        activity: Activity,
        view: View,
        listener: ((String)->Unit)?=null
    ) {
        val popupView = activity.layoutInflater.inflate(R.layout.item_like, null)
        val popup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popup.isOutsideTouchable = false
        popup.isFocusable = true
        // A ColorDrawable with no color is transparent, so the layout's own look shows through.
        popup.setBackgroundDrawable(ColorDrawable())

        // Like 菜单项点击事件
        popupView.findViewById<View>(R.id.hot).setOnSafeClickListener {
            // The callback runs before dismissal, so it can still read popup state; the isShowing
            // check keeps a repeated tap from dismissing twice.
            listener?.invoke("Hot")
            if (popup.isShowing) {
                popup.dismiss()
            }
        }

        popupView.findViewById<View>(R.id.funny).setOnSafeClickListener {
            listener?.invoke("Funny")
            if (popup.isShowing) {
                popup.dismiss()
            }
        }

        popupView.findViewById<View>(R.id.love).setOnSafeClickListener {
            listener?.invoke("Love")
            if (popup.isShowing) {
                popup.dismiss()
            }
        }

        val offset = getPopupOffset(activity, view, popupView)
        // With START|TOP gravity the offsets act as absolute screen coordinates; view only
        // supplies the window token here.
        popup.showAtLocation(
            view,
            Gravity.START or Gravity.TOP,
            offset[0],
            offset[1]
        )
    }

    /**
     * Same flow as showLikeMenu, reporting "Boring", "Confused" or "Unpleasant" instead.
     */
    fun showUnlikeMenu(
        activity: Activity,
        view: View,
        listener: ((String)->Unit)?=null
    ) {
        val popupView = activity.layoutInflater.inflate(R.layout.item_unlike, null)
        val popup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popup.isOutsideTouchable = false
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable())

        // Unlike 菜单项点击事件
        popupView.findViewById<View>(R.id.boring).setOnSafeClickListener {
            listener?.invoke("Boring")
            if (popup.isShowing) {
                popup.dismiss()
            }
        }

        popupView.findViewById<View>(R.id.confused).setOnSafeClickListener {
            listener?.invoke("Confused")
            if (popup.isShowing) {
                popup.dismiss()
            }
        }

        popupView.findViewById<View>(R.id.unpleasant).setOnSafeClickListener {
            listener?.invoke("Unpleasant")
            if (popup.isShowing) {
                popup.dismiss()
            }
        }

        val offset = getPopupOffset(activity, view, popupView)
        popup.showAtLocation(
            view,
            Gravity.START or Gravity.TOP,
            offset[0],
            offset[1]
        )
    }
}
