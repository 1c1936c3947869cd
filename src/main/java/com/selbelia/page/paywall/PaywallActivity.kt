/*
 * Displays a paywall page in a WebView and bridges it to billing. On creation or a new intent,
 * PaywallManager.loadPaywall supplies product details, paywall SKU data and the page HTML. These
 * are cached in fields, and the page is rendered with a JavaScript interface named "Imp", through
 * which it reads SKU data as JSON and starts purchases. Results go to Appflow.mPaywallListener and
 * back to the page through a purchaseCallback script run on the main thread. Load failures show a
 * tappable message that retries.
 */
package com.selbelia.page.paywall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.callavan.Appflow
import com.callavan.AppflowFacade
import com.callavan.AppflowLog
import com.callavan.R
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.models.PurchasesError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PaywallActivity : Activity() {
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var errorTips: TextView? = null

    /**
     * productDetails is used to launch purchases and paywallSkuDetails is serialized for the page;
     * both stay null until a load succeeds.
     */
    private var productDetails: List<ProductDetails>? = null
    private var paywallSkuDetails: List<PaywallSkuDetail>? = null
    private var paywallPage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Closing is posted to the main looper because the thread that fires this callback is not
        // fixed here.
        Appflow.mPaywallActionListener = Appflow.PaywallActionListener {
            finishOnMainThread()
        }

        setContentView(R.layout.activity_paywall)

        webView = findViewById(R.id.webView)
        errorTips = findViewById(R.id.errorTips)
        progressBar = findViewById(R.id.progressBar)

        loadPaywallData()
    }

    override fun onDestroy() {
        super.onDestroy()
        Appflow.mPaywallListener?.onClose()
        Appflow.cleanPaywallActionListener()
        Appflow.cleanPaywallListener()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reloads everything, and the cached fields are replaced when the new load
        // succeeds.
        loadPaywallData()
    }

    private fun loadPaywallData() {
        showLoading()

        PaywallManager.loadPaywall(object : PaywallManager.PaywallListener {
            override fun onSkuDetailsLoaded(
                skuDetails: List<ProductDetails>,
                paywallSkuDetail: List<PaywallSkuDetail>,
                paywallPage: String
            ) {
                // The fields must be assigned before renderPaywall, which reads paywallPage and
                // exposes the other two to the page.
                this@PaywallActivity.paywallPage = paywallPage
                this@PaywallActivity.productDetails = skuDetails
                this@PaywallActivity.paywallSkuDetails = paywallSkuDetail

                renderPaywall()
            }

            override fun onError(msg: String) {
                showError(msg)
            }
        })
    }

    private fun showLoading() {
        progressBar?.visibility = View.VISIBLE
        errorTips?.visibility = View.GONE
    }

    private fun showError(msg: String) {
        Appflow.mPaywallListener?.onFail(msg)

        progressBar?.visibility = View.GONE
        errorTips?.visibility = View.VISIBLE
        errorTips?.text = "$msg\n\n${getString(R.string.click_to_try_again)}"
        // Tapping the message restarts loading, which hides the error again through showLoading.
        errorTips?.setOnClickListener {
            loadPaywallData()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun renderPaywall() {
        // A null or empty page counts as a failure, so onFail is reported instead of a blank
        // WebView being shown.
        if (paywallPage.isNullOrEmpty()) {
            showError("no paywall page data")
            return;
        }

        progressBar?.visibility = View.GONE
        webView?.visibility = View.VISIBLE
        paywallPage?.let {
            webView?.settings?.javaScriptEnabled = true
            // The page calls the @JavascriptInterface methods below through the name "Imp".
            webView?.addJavascriptInterface(this, "Imp")
            webView?.settings?.defaultTextEncodingName = "utf-8"
            webView?.loadDataWithBaseURL(null, it, "text/html", "utf-8", null);

            // This event is logged on every render, including re-renders after a new intent.
            AppflowFacade.logEvent("ev_paywall_view")
        }
    }

    @JavascriptInterface
    fun log(msg: String) {
        AppflowLog.verbose("imp", msg)
    }

    @JavascriptInterface
    fun purchase(sku: String) {
        // The one-argument overload lets the page start a purchase without an offer token.
        purchase(sku, null)
    }

    @JavascriptInterface
    fun purchase(sku: String, offerToken: String?) {
        // The page exists only after the fields are assigned, so productDetails is set here; the
        // first product whose id equals sku is chosen.
        val productDetail = productDetails!!.firstOrNull { it.productId == sku }
        productDetail?.let {
            PaywallManager.purchase(
                this,
                it,
                offerToken,
                object : MakePurchaseListener {
                    override fun onCompleted(purchase: Purchase) {
                        Appflow.mPaywallListener?.onPurchaseCompleted(purchase)
                        sendPurchaseCallback(sku, true)
                        // Marking the SKU active means later getSkuDetails calls report it to the
                        // page as active.
                        paywallSkuDetails?.firstOrNull { sku.contentEquals(it.productId) }
                            ?.isActive = true
                    }

                    override fun onError(error: PurchasesError, userCancelled: Boolean) {
                        // A user cancellation skips the toast, but the page still receives a false
                        // callback.
                        if (!userCancelled) {
                            Toast.makeText(
                                this@PaywallActivity,
                                error.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        sendPurchaseCallback(sku, false)
                    }
                })
        } ?: let {
            // With no matching product, the page is told the purchase failed.
            Toast.makeText(this, getString(R.string.not_found_sku_details), Toast.LENGTH_SHORT).show()
            sendPurchaseCallback(sku, false)
        }
    }

    @JavascriptInterface
    fun getSkuDetails(): String {
        // Serializes the whole cached list; if it is still null, Gson returns the text "null".
        return Gson().toJson(paywallSkuDetails)
    }

    /**
     * The subclass captures the generic type ArrayList<String> so Gson can deserialize the request
     * list.
     */
    private class SkuListTypeToken : TypeToken<ArrayList<String>>()

    @JavascriptInterface
    fun getSkuDetails(skuJson: String): String {
        /**
         * An empty request falls back to the full list.
         */
        if (skuJson.isEmpty()) {
            return getSkuDetails()
        }
        val skuList = Gson().fromJson<ArrayList<String>>(skuJson, SkuListTypeToken().type)
        val skuDetails = ArrayList<PaywallSkuDetail>()
        /**
         * Example: request ["a","c"] against SKUs a and b returns only a; unknown ids are dropped,
         * and the output follows request order.
         */
        paywallSkuDetails?.let { list ->
            skuList.forEach { sku ->
                list.firstOrNull { sku.contentEquals(it.productId) }?.let {
                    skuDetails.add(it)
                }
            }
        }
        return Gson().toJson(skuDetails)
    }

    private fun sendPurchaseCallback(sku: String, result: Boolean) {
        // evaluateJavascript must run on the UI thread; for sku "m1" and success the script is
        // purchaseCallback('m1',true).
        Handler(Looper.getMainLooper()).post {
            webView?.evaluateJavascript(
                "javascript:purchaseCallback('$sku',$result)",
                null
            )
        }
    }

    /**
     * This is the same main-thread close used by the action listener registered in onCreate.
     */
    private fun finishOnMainThread() {
        Handler(Looper.getMainLooper()).post {
            finish()
        }
    }
}
