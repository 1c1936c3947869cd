/*
 * Shows an HTML welcome page in a WebView and tells a Listener, at most once, whether it appeared
 * or failed. Construction arms a main-looper timeout, inflates the layout, then takes the page
 * from Prefs or waits for AppConfigManager to deliver it. A finished page, a config error, a
 * missing page or the timeout each reports through listener and then clears it, so whichever
 * happens first wins and later outcomes report nothing.
 */
package welcome

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.callavan.AppConfigManager
import com.callavan.Prefs
import com.callavan.R
import java.lang.ref.WeakReference

class WelcomeView(context: Context,
                  timeOut:Int = 30,//超时时间
                  attrs: AttributeSet? = null,
                  defStyleAttr:Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val MSG_TIMEOUT = 0
    }

    private lateinit var webView: WebView
    private lateinit var handler: TimeoutHandler
    private var welcomePage: String? = null
    /**
     * Seconds, set in init from the XML attribute or the constructor argument.
     */
    private var timeOut = 30//30s
    private var listener: Listener? = null

    constructor(context: Context) : this(context, 30, null, 0)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, 30, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            this(context, 30, attrs, defStyleAttr)

    /**
     * Runs after the property initializers, so timeOut here is the constructor parameter while
     * this.timeOut is the field.
     */
    init {
        //有attrs时使用xml中配置的时长（未配置则为30），
        //没有attrs时使用构造参数timeOut
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WelcomeView)
            this.timeOut = typedArray.getInt(R.styleable.WelcomeView_timeOut, 30)
            typedArray.recycle()
        } ?: run {
            this.timeOut = timeOut
        }
        initViews(context)
    }

    private fun initViews(context: Context) {
        // The handler must exist before loadConfig, which may cancel its message; a timeOut of 30
        // posts MSG_TIMEOUT 30000 ms later.
        handler = TimeoutHandler(this)
        //发送超时消息，timeOut单位为秒
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, (timeOut * 1000).toLong())
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_welcome, this, true)
        webView = view.findViewById(R.id.webView)

        //加载配置
        loadConfig()

    }

    private fun loadConfig() {
        welcomePage = Prefs.getString("welcome_page",null)

        welcomePage?.let {
            // A cached page cancels the timeout, so this path is never reported as timed out.
            handler.removeMessages(MSG_TIMEOUT)
            loadWelcomeHtml()
            return
        }

        AppConfigManager.registerListener(object : AppConfigManager.AppConfigListener {
            override fun onConfigReceived(welcomePage: String?,
                                          paywallPage: String?,
                                          productIdsList: List<String>) {
                // The delivered page is stored even when null, and rendering is posted to the main
                // looper where the WebView is used.
                this@WelcomeView.welcomePage = welcomePage
                Handler(Looper.getMainLooper()).post { this@WelcomeView.loadWelcomeHtml() }
            }

            override fun onConfigError(t: Throwable) {
                handler.removeMessages(MSG_TIMEOUT)
                listener?.onFail(t.message.toString())
                listener = null
            }
        })
    }

    private fun loadWelcomeHtml() {
        // Both null and an empty string end in onFail.
        if (welcomePage.isNullOrEmpty()) {
            listener?.onFail("no welcome page data")
            listener = null
            return
        }
        welcomePage?.let {
            webView.settings.javaScriptEnabled = true
            webView.settings.defaultTextEncodingName = "utf-8"
            webView.loadDataWithBaseURL(null, it,
                "text/html", "utf-8", null)
            // The client is attached after loading starts, and its onPageFinished stops the timer
            // and reports onShow.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    handler.removeMessages(MSG_TIMEOUT)
                    listener?.onShow()
                    listener = null
                }

                override fun onPageStarted(view: WebView?, url: String?,
                                           favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

            }
        }
    }

    private fun notifyTimeout() {
        listener?.onFail("time out")
        this.listener = null
    }

    /**
     * Leaving the window drops the listener and any pending timeout, so nothing is reported
     * afterwards.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.listener = null
        handler.removeMessages(MSG_TIMEOUT)
    }

    /**
     * A nested class holds no implicit reference to WelcomeView, and the weak reference keeps a
     * pending delayed message from holding the view alive.
     */
    class TimeoutHandler(view: WelcomeView) :
        Handler(Looper.getMainLooper()) {
        @JvmField
        var viewRef: WeakReference<WelcomeView>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_TIMEOUT) {
                // Nothing happens if the view has already been collected.
                viewRef.get()?.notifyTimeout()
            }
        }

        init {
            viewRef = WeakReference(view)
        }
    }

    interface Listener {
        fun onShow()
        fun onFail(msg: String)
    }

    /**
     * Outcomes reached before this call find listener null and are not reported.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
