/*
 * Reports taps and long presses on RecyclerView items to an OnItemClickListener. Each intercepted
 * touch goes through a GestureDetector. When the detector accepts a tap over a child view,
 * onItemClick gets that child's adapter position and the event is consumed. Long presses are
 * caught by the nested GestureListener, which finds the child itself.
 */
package com.dream.girlfriendapp.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Touch listener that reports item clicks and long clicks
class RecyclerItemClickListener(
    context: Context,
    recyclerView: RecyclerView,
    private val mListener: OnItemClickListener
) : RecyclerView.OnItemTouchListener {

    var gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, GestureListener(recyclerView, this@RecyclerItemClickListener))
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView = view.findChildViewUnder(e.x, e.y)

        // The detector reports true on the tap-up accepted by onSingleTapUp, while plain downs and
        // scroll moves give false, so the RecyclerView keeps scrolling.
        if (childView != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION (-1) when the child's adapter position
            // is unknown.
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView))
            return true
        }
        return false
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
        fun onItemLongClick(view: View?, position: Int)
    }

    private class GestureListener(
        private val recyclerView: RecyclerView,
        private val owner: RecyclerItemClickListener
    ) : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            val childView = recyclerView.findChildViewUnder(e.x, e.y)
            if (childView != null) {
                owner.mListener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView))
            }
        }
    }
}
