package com.dream.girlfriendapp

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util.showNetworkError
import com.dream.girlfriendapp.base.BaseActivity
import com.dream.girlfriendapp.databinding.ActivityMainBinding
import com.dream.girlfriendapp.sub.PurchaseManager
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.ui.home.ChatFragment
import com.dream.girlfriendapp.ui.home.HomeFragment
import com.dream.girlfriendapp.ui.home.RoleFragment
import com.dream.girlfriendapp.ui.set.DownloadFragment
import com.dream.girlfriendapp.ui.set.SetFragment
import com.dream.girlfriendapp.ui.sub.SubFragment
import com.dream.girlfriendapp.ui.web.WebFragment
import com.dream.girlfriendapp.utils.KeyboardUtils
import com.dream.girlfriendapp.utils.MmkvStore
import com.dream.girlfriendapp.utils.isNetworkValidated
import com.gyf.immersionbar.ImmersionBar

/**
 * The launcher. While the guide is not done ("sk_guide_state", true until GuideActivity's start
 * stores false) it opens GuideActivity instead. Otherwise it hosts HomeFragment in R.id.root and
 * adds every other screen over it, all under one tag, so back removes the topmost one.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    companion object {
        /**
         * Home and every screen over it share this tag. findFragmentByTag returns the most
         * recently added match, so removing a screen exposes the one beneath it.
         */
        const val ROOT_TAG = "root"

        const val GUIDE_STATE = "sk_guide_state"
    }

    private fun hideFragment(fragment: Fragment) {
        if (isFinishing || isDestroyed
            || supportFragmentManager.isStateSaved
        ) {
            return
        }
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                0,
                R.anim.fragment_out
            )
            .remove(fragment)
            .commitAllowingStateLoss()
    }

    private fun showFragment(fragment: Fragment, arguments: Bundle? = null) {
        if (isFinishing || isDestroyed
            || supportFragmentManager.isStateSaved
        ) {
            return
        }
        fragment.arguments = arguments
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_in,
                0
            )
            .add(R.id.root, fragment, ROOT_TAG)
            .commitAllowingStateLoss()
        // Showing any screen dismisses the soft keyboard.
        KeyboardUtils.hideKeyboard(this)
    }

    /** The chat with the role in the arguments ("TYPE_ROLE", "TYPE_FROM_HOME"). */
    fun showChat(arguments: Bundle? = null) {
        showFragment(ChatFragment(), arguments)
    }

    /** The profile of the role in the arguments ("TYPE_ROLE", "TYPE_FROM_HOME"). */
    fun showProfile(arguments: Bundle? = null) {
        showFragment(RoleFragment(), arguments)
    }

    /** The subscription screen opened from the home page (SubFragment's default source). */
    fun showVip() {
        showFragment(SubFragment())
    }

    fun showSubscription(arguments: Bundle? = null) {
        showFragment(SubFragment(), arguments)
    }

    fun showSettingsPage() {
        showFragment(SetFragment())
    }

    /** The photo screen ("type_role_url", "type_role_img"). */
    fun showPhoto(arguments: Bundle? = null) {
        showFragment(DownloadFragment(), arguments)
    }

    fun openTerms() {
        val arguments = Bundle()
        arguments.putString(WebFragment.URL_KEY, "https://legal.example/terms-of-use")
        arguments.putString(WebFragment.TITLE_KEY, "")
        showFragment(WebFragment(), arguments)
    }

    fun openPrivacyPolicy() {
        val arguments = Bundle()
        arguments.putString(WebFragment.URL_KEY, "https://legal.example/privacy-policy")
        arguments.putString(WebFragment.TITLE_KEY, "")
        showFragment(WebFragment(), arguments)
    }

    /** Buys the one-time product through PurchaseManager. */
    fun purchaseWithCheck(
        skuId: String,
        finishOnSuccess: Boolean = false,
        onSuccess: (() -> Unit)? = null
    ) {
        if (!isNetworkValidated(this)) {
            showNetworkError()
            return
        }
        // With no products loaded, they are loaded again and this tap ends.
        if (!PurchaseManager.hasProducts()) {
            showNetworkError()
            PurchaseManager.loadProducts(onFailure = {})
            return
        }
        PurchaseManager.purchase(this, skuId, object : PurchaseManager.PurchaseListener {
            override fun onPurchaseResult(isPurchase: Boolean, userCancelled: Boolean) {
                if (isPurchase) {
                    onSuccess?.invoke()
                    if (finishOnSuccess) {
                        onBackPressed()
                    }
                }
            }
        })
    }

    /** Buys a subscription through SubscriptionManager. */
    fun purchaseProduct(
        skuId: String,
        finishOnSuccess: Boolean = false,
        onSuccess: (() -> Unit)? = null
    ) {
        if (!isNetworkValidated(this)) {
            showNetworkError()
            return
        }
        if (!SubscriptionManager.hasProductDetails()) {
            showNetworkError()
            SubscriptionManager.fetchSkuDetails(onFailure = {})
            return
        }
        SubscriptionManager.launchPurchaseFlow(this, skuId, object : SubscriptionManager.PurchaseListener {
            override fun onPurchaseResult(state: Int, userCancelled: Boolean, success: Boolean) {
                if (success) {
                    onSuccess?.invoke()
                    if (finishOnSuccess) {
                        onBackPressed()
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) {
            return
        }
        val currentFragment = supportFragmentManager.findFragmentByTag(ROOT_TAG)
        // On the home page (or with nothing shown) back leaves as usual.
        if (currentFragment == null || currentFragment is HomeFragment) {
            super.onBackPressed()
            return
        }
        hideFragment(currentFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (MmkvStore.getBoolean(GUIDE_STATE, true)) {
            startActivity(Intent(this, GuideActivity::class.java))
            finish()
            return
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Restored fragments come back by themselves after a recreation.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.root, HomeFragment(), ROOT_TAG)
                .commit()
        }
        // The chat's input follows the soft keyboard (the window does not resize for it).
        KeyboardUtils.addKeyboardHeightListener(this) { height ->
            val chat = supportFragmentManager.findFragmentByTag(ROOT_TAG) as? ChatFragment
            if (chat?.view != null) {
                chat.setInputBottomMargin(height)
                if (height > 0) chat.scrollToLatest()
            }
        }
    }
}
