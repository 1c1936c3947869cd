package com.dream.girlfriendapp.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object KeyboardUtils {

    /**
     * Hides the soft keyboard of the activity's focused view (or its window when nothing has focus).
     * A null activity does nothing.
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val view: View = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /**
     * Tells the listener the soft keyboard's height over the navigation bar (0 when it is hidden),
     * each time it changes. The window does not resize for the keyboard, so the screens move their
     * input themselves.
     */
    fun addKeyboardHeightListener(activity: Activity, listener: (Int) -> Unit) {
        var lastHeight = -1
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { view, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val height = (ime - navigationBar).coerceAtLeast(0)
            if (height != lastHeight) {
                lastHeight = height
                listener(height)
            }
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }
}
