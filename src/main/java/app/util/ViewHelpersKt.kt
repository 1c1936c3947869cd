/*
 * Small view and window helpers: guarded dialog dismissal, a click listener that drops rapid
 * repeats, height changes, a transparent status bar over a window drawable, and toast shortcuts.
 * Each function acts only on its receiver or arguments, with no shared state. The debounce
 * timestamp lives inside each listener.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dream.girlfriendapp.R

/**
 * Does nothing when there is no dialog or the activity is finishing or destroyed; otherwise it
 * dismisses the dialog.
 */
fun Activity.dismissSafely(dialog: Dialog?) {
    if (dialog == null) {
        return
    }
    if (isFinishing) {
        return
    }
    if (isDestroyed) {
        return
    }
    dialog.dismiss()
}

fun View.setOnSafeClickListener(onClick: (View) -> Unit) {
    // Only this listener uses this timestamp. Dropped clicks do not update it, so the window runs
    // from the last accepted click: after an accepted click at 1000 ms, a click at 1500 ms is
    // dropped (500 <= 500) and one at 1501 ms is accepted.
    var lastClickTime = 0L
    setOnClickListener {
        // 500ms 内的重复点击忽略
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime <= 500L) {
            return@setOnClickListener
        }
        lastClickTime = currentTimeMillis
        onClick(it)
    }
}
/**
 * Reassigns layoutParams only when the height changes, which makes the view request a new layout;
 * the view must already have layout params.
 */
fun View.setHeight(height: Int){
    val lp = layoutParams
    if(lp.height != height){
        lp.height = height
        layoutParams = lp
    }
}

/**
 * 设置window背景
 */
fun setWindowBackground(window: Window, @DrawableRes drawableRes: Int) {
    val context = window.context
    // Leaves the window untouched when the drawable cannot be loaded.
    val background = ContextCompat.getDrawable(context, drawableRes) ?: return
    val color = ContextCompat.getColor(context, android.R.color.transparent)
    window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //statusBar背景设置为透明
        statusBarColor = color
        //在window上设置一个background，这个background会将view以及statusBar都覆盖了
        setBackgroundDrawable(background)
    }
}

inline fun Context.showToast(msg:String,length:Int = Toast.LENGTH_SHORT){
    Toast.makeText(this, msg, length).show()
}

inline fun Context.showNetworkError(length:Int = Toast.LENGTH_SHORT){
    Toast.makeText(this, getString(R.string.network_error), length).show()
}

inline fun Context.showErrorToast(length:Int = Toast.LENGTH_SHORT){
    Toast.makeText(this, getString(R.string.error_tip), length).show()
}

inline fun Context.showErrorTip(length:Int = Toast.LENGTH_SHORT) = showErrorToast(length)
