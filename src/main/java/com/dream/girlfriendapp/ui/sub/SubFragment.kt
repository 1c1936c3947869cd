/*
 * A paywall screen offers three plans (yearly, monthly and lifetime) and starts the chosen
 * purchase through the host activity. Two listener callbacks, registered in onViewReady and
 * removed in onDestroyView, receive product-detail maps. Each map is cached separately and fills
 * the price labels. Tapping a plan restyles the buttons, logs a pay_click event built from the
 * cached details, and starts that plan's purchase. The success callback logs a payment event
 * tagged with the entrance source mFrom, which onViewReady must set before any tap can be handled.
 */
package com.dream.girlfriendapp.ui.sub

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.util.setOnSafeClickListener
import com.android.billingclient.api.ProductDetails
import com.dream.girlfriendapp.GuideActivity
import com.dream.girlfriendapp.MainActivity
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.base.BaseFragment
import com.dream.girlfriendapp.databinding.FragmentSubBinding
import com.dream.girlfriendapp.sub.PurchaseManager
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.sub.getCurrencyCode
import com.dream.girlfriendapp.sub.getCurrencySymbol
import com.dream.girlfriendapp.sub.getOfferId
import com.dream.girlfriendapp.sub.getOneTimeCurrencyCode
import com.dream.girlfriendapp.sub.getOneTimeCurrencySymbol
import com.dream.girlfriendapp.sub.getOneTimePrice
import com.dream.girlfriendapp.sub.getProductId
import com.dream.girlfriendapp.sub.getSubscriptionPrice
import com.dream.girlfriendapp.utils.Analytics
import com.dream.girlfriendapp.utils.trackPaySuccess
import com.dream.girlfriendapp.utils.trackPaySuccessAlt
import com.gyf.immersionbar.ImmersionBar

/**
 * Subscription details arrive through onProductsLoaded and one-time details through
 * onProductsReceived, and each fills its own cache below.
 */
class SubFragment : BaseFragment<FragmentSubBinding>(),
    SubscriptionManager.ProductListener,
    PurchaseManager.ProductListener {

    /**
     * Entrance source sent with every analytics event. It is lateinit, so reading it before
     * onViewReady assigns it throws.
     */
    private lateinit var mFrom: String
    /**
     * Starts on LIFETIME_TAB, but no tab is styled as selected until the user taps one, because
     * highlightTab runs only from the click listeners.
     */
    private var selectedTab = LIFETIME_TAB
    /**
     * Keyed by product id and replaced wholesale on each callback. Until the first callback it is
     * empty, so an early tap logs blank price and currency fields.
     */
    private val subscriptionDetails = mutableMapOf<String, ProductDetails>()
    private val lifetimeDetails = mutableMapOf<String, ProductDetails>()

    companion object {
        private const val YEAR_TAB = 0
        private const val MONTH_TAB = 1
        private const val LIFETIME_TAB = 2

        const val TYPE_FROM_KEY = "TYPE_FROM"

        const val SOURCE_MAINPAGE = "mainpage"
        const val SOURCE_SETTINGS = "settings"
        const val SOURCE_CHATLIMIT = "chatlimit"
        const val SOURCE_PIC = "pic"
        const val SOURCE_INTRO = "intro"
    }

    /**
     * Only MainActivity and GuideActivity hosts are handled; under any other host the skip button
     * does nothing.
     */
    private fun goBackToActivity() {
        when (val activity = activity) {
            is MainActivity -> activity.onBackPressed()
            is GuideActivity -> activity.onBackPressed()
        }
    }

    /**
     * Resetting first leaves exactly one tab highlighted. Selecting a tab also launches its
     * purchase at once, so tapping the same tab again starts another purchase, for example yearBtn
     * leads to YEAR_TAB and then purchaseSubscription("yearly_pro").
     */
    private fun highlightTab(index: Int) {
        resetTabs()
        selectedTab = index

        when (index) {
            YEAR_TAB -> {
                binding.yearShadow.visibility = View.VISIBLE
                binding.yearBtn.setBackgroundResource(R.drawable.bg_sub_btn)
                binding.yearBtn.setTextColor(Color.parseColor("#ffffff"))
                binding.yearPrice.setTextColor(Color.parseColor("#ffffff"))
                purchaseSubscription("yearly_pro")
            }
            MONTH_TAB -> {
                binding.monthShadow.visibility = View.VISIBLE
                binding.monthBtn.setBackgroundResource(R.drawable.bg_sub_btn)
                binding.monthBtn.setTextColor(Color.parseColor("#ffffff"))
                binding.monthPrice.setTextColor(Color.parseColor("#ffffff"))
                purchaseSubscription("monthly_pro")
            }
            else -> {
                binding.lifetimeShadow.visibility = View.VISIBLE
                binding.lifetimeBtn.setBackgroundResource(R.drawable.bg_sub_btn)
                binding.lifetimeBtn.setTextColor(Color.parseColor("#ffffff"))
                binding.lifetimePrice.setTextColor(Color.parseColor("#ffffff"))
                purchaseLifetime()
            }
        }
    }

    /**
     * Returns all three tabs to the unselected look: no shadow, white background and dark text.
     */
    private fun resetTabs() {
        binding.lifetimeShadow.visibility = View.GONE
        binding.yearShadow.visibility = View.GONE
        binding.monthShadow.visibility = View.GONE

        binding.lifetimeBtn.setBackgroundResource(R.drawable.bg_white_12)
        binding.yearBtn.setBackgroundResource(R.drawable.bg_white_12)
        binding.monthBtn.setBackgroundResource(R.drawable.bg_white_12)

        binding.lifetimeBtn.setTextColor(Color.parseColor("#202020"))
        binding.yearBtn.setTextColor(Color.parseColor("#202020"))
        binding.monthBtn.setTextColor(Color.parseColor("#202020"))

        binding.lifetimePrice.setTextColor(Color.parseColor("#202020"))
        binding.yearPrice.setTextColor(Color.parseColor("#202020"))
        binding.monthPrice.setTextColor(Color.parseColor("#202020"))
    }

    /**
     * The click is logged before the host is checked, so it is recorded even when the host is
     * neither activity and no purchase starts. MainActivity goes through purchaseWithCheck while
     * GuideActivity uses purchaseProduct; both report success with the lifetime cache.
     */
    private fun purchaseLifetime(productId: String = "lifetime_pro") {
        trackLifetimeClick(productId, lifetimeDetails)
        when (val activity = activity) {
            is MainActivity -> {
                activity.purchaseWithCheck(productId, true) {
                    trackPaySuccess(mFrom, productId, lifetimeDetails)
                }
            }
            is GuideActivity -> {
                activity.purchaseProduct(productId, true) {
                    trackPaySuccess(mFrom, productId, lifetimeDetails)
                }
            }
        }
    }

    /**
     * The routing is the reverse of purchaseLifetime's naming: MainActivity calls purchaseProduct
     * and GuideActivity calls purchaseSubscription. Success is logged through trackPaySuccessAlt
     * with the subscription cache.
     */
    private fun purchaseSubscription(productId: String) {
        trackSubscriptionClick(productId, subscriptionDetails)
        when (val activity = activity) {
            is MainActivity -> {
                activity.purchaseProduct(productId, true) {
                    trackPaySuccessAlt(mFrom, productId, subscriptionDetails)
                }
            }
            is GuideActivity -> {
                activity.purchaseSubscription(productId, true) {
                    trackPaySuccessAlt(mFrom, productId, subscriptionDetails)
                }
            }
        }
    }

    /**
     * When skuId is missing from the map, every derived field becomes an empty string, yet the
     * event is still sent carrying skuId.
     */
    private fun trackLifetimeClick(skuId: String, productGroupMap: Map<String, ProductDetails>) {
        val productDetails = productGroupMap[skuId]
        val price = productDetails?.let { getOneTimePrice(it) } ?: ""
        val productId = productDetails?.let { getProductId(it) } ?: ""
        val currencyCode = productDetails?.let { getOneTimeCurrencyCode(it) } ?: ""
        val currencySymbol = productDetails?.let { getOneTimeCurrencySymbol(it) } ?: ""

        Analytics.trackPurchase(
            "pay_click",
            mFrom,
            price,
            skuId,
            productId,
            currencyCode,
            currencySymbol
        )
    }

    /**
     * Mirrors trackLifetimeClick but reads subscription pricing, and fills the product-id field
     * with the offer id from getOfferId.
     */
    private fun trackSubscriptionClick(skuId: String, productGroupMap: Map<String, ProductDetails>) {
        val productDetails = productGroupMap[skuId]
        val price = productDetails?.let { getSubscriptionPrice(it) } ?: ""
        val productId = productDetails?.let { getOfferId(it) } ?: ""
        val currencyCode = productDetails?.let { getCurrencyCode(it) } ?: ""
        val currencySymbol = productDetails?.let { getCurrencySymbol(it) } ?: ""

        Analytics.trackPurchase(
            "pay_click",
            mFrom,
            price,
            skuId,
            productId,
            currencyCode,
            currencySymbol
        )
    }

    /**
     * Order matters: mFrom is assigned before the click listeners that read it are attached.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init()

        // The default covers an absent key, and the elvis covers null arguments, so mFrom falls
        // back to SOURCE_MAINPAGE in both cases.
        mFrom = arguments?.getString(TYPE_FROM_KEY, SOURCE_MAINPAGE) ?: SOURCE_MAINPAGE

        SubscriptionManager.addProductListener(this)
        PurchaseManager.addProductListener(this)

        binding.skipBtn.setOnSafeClickListener {
            goBackToActivity()
        }

        binding.monthBtn.setOnSafeClickListener { highlightTab(MONTH_TAB) }
        binding.yearBtn.setOnSafeClickListener { highlightTab(YEAR_TAB) }
        binding.lifetimeBtn.setOnSafeClickListener { highlightTab(LIFETIME_TAB) }


        // Logged once per view creation, tagged with the entrance source.
        Analytics.trackEvent("pay_show", "entrance", mFrom)

    }

    // Unregisters the product listeners before the fragment's own teardown.
    override fun onDestroyView() {
        SubscriptionManager.removeProductListener(this)
        PurchaseManager.removeProductListener(this)
        super.onDestroyView()
    }

    /**
     * Callbacks that arrive while the fragment is removing, detached or has its view destroyed are
     * dropped, so the binding is not touched then. Clearing before putAll drops ids absent from
     * the new map. A label updates only when its key is present; otherwise it keeps its previous
     * text.
     */
    override fun onProductsLoaded(productGroupMap: Map<String, ProductDetails>) {
        if (isRemoving || isViewDestroyed()||isDetached) return

        subscriptionDetails.clear()
        subscriptionDetails.putAll(productGroupMap)

        productGroupMap["monthly_pro"]?.let { productDetails ->
            binding.monthPrice.text = getSubscriptionPrice(productDetails)
        }

        productGroupMap["yearly_pro"]?.let { productDetails ->
            binding.yearPrice.text = getSubscriptionPrice(productDetails)
        }
    }

    /**
     * Same guard and cache replacement as onProductsLoaded, but the lifetime label is formatted by
     * PurchaseManager.getPriceText rather than getSubscriptionPrice.
     */
    override fun onProductsReceived(productGroupMap: Map<String, ProductDetails>) {
        if (isRemoving || isViewDestroyed()||isDetached) return

        lifetimeDetails.clear()
        lifetimeDetails.putAll(productGroupMap)

        productGroupMap["lifetime_pro"]?.let { productDetails ->
            binding.lifetimePrice.text = PurchaseManager.getPriceText(productDetails)
        }
    }
}
