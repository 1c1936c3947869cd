/*
 * Shows an in-app message whose HTML arrives in an intent extra, loaded into a WebView both on
 * creation and when a running instance receives a new intent. On creation it registers a static
 * action listener on Appflow that closes the activity. On destroy it reports the close to the page
 * listener, then clears both listeners.
 */
package com.selbelia.page.inappmsg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.callavan.Appflow
import com.callavan.R

class InAppMsgActivity : Activity() {
    private var webView: WebView? = null

    companion object {
        const val EXTRA_MSG_TYPE = "type_msg"
    }

    private fun loadMessage(intent: Intent?) {
        // The extra's value is used directly as the HTML markup; if it is absent, nothing is
        // loaded and onShow is not fired.
        val html = intent?.getStringExtra(EXTRA_MSG_TYPE)
        html?.let {
            webView?.settings?.defaultTextEncodingName = "utf-8"
            webView?.loadDataWithBaseURL(null, it, "text/html", "utf-8", null);
            Appflow.mInAppMsgPageListener?.onShow()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadMessage(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The callback may arrive on any thread, so closing goes through finishOnMainThread
        // instead of calling finish directly.
        Appflow.mInAppMsgActionListener = Appflow.InAppMsgActionListener {
            finishOnMainThread()
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_inapp_msg)

        webView = findViewById(R.id.webView)

        loadMessage(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onClose is fired before the clean calls run, so the listener still receives the close
        // event.
        Appflow.mInAppMsgPageListener?.onClose()
        Appflow.cleanInAppMsgActionListener()
        Appflow.cleanInAppMsgPageListener()
    }

    private fun finishOnMainThread() {
        Handler(Looper.getMainLooper()).post {
            finish()
        }
    }
}
