/*
 * Keeps one process-wide WebView, held weakly, so whichever fragment attaches it can show pages
 * without building a new view each time. attach hands the view to a caller, registers one
 * LoadCallback and pulls the view out of any old parent. createWebView builds and configures a
 * replacement when the weak reference is empty or cleared. PageClient shares the loadFailed flag
 * and the listener with this object: errors set the flag during a load, and onPageFinished reports
 * success or failure to whoever attached last.
 */
package com.dream.girlfriendapp.ui.web

import android.app.Application
import android.graphics.Bitmap
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dream.girlfriendapp.App
import java.lang.ref.WeakReference

object WebViewCache {

    /**
     * Held weakly so the view can be collected once no layout holds it; attach then builds a new
     * one.
     */
    private var cachedView: WeakReference<WebView>? = null
    private var listener: LoadCallback? = null
    private var loadFailed = false

    /**
     * Clearing history keeps the next page from navigating back into the previous one. Dropping
     * the listener stops callbacks into a view that is going away.
     */
    fun release() {
        cachedView?.get()?.clearHistory()
        listener = null
    }

    @Synchronized
    fun attach(callback: LoadCallback? = null): WebView {
        listener = callback
        if (cachedView == null) {
            createWebView()
        }
        val webView = cachedView?.get() ?: createWebView()
        // removeAllViews empties the whole old parent, not only this WebView.
        if (webView.parent != null) {
            val p: ViewGroup = webView.parent as ViewGroup
            p.removeAllViews()
        }
        return webView
    }

    @Synchronized
    fun createWebView(): WebView {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // setDataDirectorySuffix throws once WebView is already in use in the process, so the
            // failure on repeat creations is ignored.
            try {
                WebView.setDataDirectorySuffix(processName)
            } catch (_: Throwable) {
            }
        }
        val webView = WebView(App.instance)
        webView.settings.javaScriptEnabled = true
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.settings.loadWithOverviewMode = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.webViewClient = PageClient()
        loadFailed = false
        cachedView = WeakReference(webView)
        return webView
    }

    class PageClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // loadFailed is reset in onPageStarted and set by onReceivedError. A finished page
            // therefore reports failure if any error was reported during that load.
            if (loadFailed) {
                listener?.onFailed()
            } else {
                listener?.onSuccess()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loadFailed = false
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            loadFailed = true
        }
    }

    interface LoadCallback {
        fun onSuccess()
        fun onFailed()
    }
}
