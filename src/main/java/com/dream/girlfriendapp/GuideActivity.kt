/*
 * Hosts onboarding: on a fresh start it adds a GuideFragment to the root container, and the
 * subscription offer and legal web pages are added on top under the same ROOT_TAG. Public methods
 * route onward to MainActivity, open legal pages, or buy products and subscriptions through
 * PurchaseManager and SubscriptionManager after a network check. Back looks up a fragment tagged
 * ROOT_TAG: a subscription screen leads to MainActivity, a web page is removed, and any other
 * type, such as the GuideFragment, leaves back doing nothing.
 */
package com.dream.girlfriendapp

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dream.girlfriendapp.base.BaseActivity
import com.dream.girlfriendapp.databinding.ActivityGuideBinding
import com.dream.girlfriendapp.sub.PurchaseManager
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.ui.guide.GuideFragment
import com.dream.girlfriendapp.ui.sub.SubFragment
import com.dream.girlfriendapp.ui.web.WebFragment
import com.dream.girlfriendapp.utils.KeyboardUtils
import com.dream.girlfriendapp.utils.MmkvStore
import com.dream.girlfriendapp.utils.isNetworkValidated
import com.gyf.immersionbar.ImmersionBar
import app.util.showNetworkError

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    companion object {
        const val ROOT_TAG = "root"
    }

    /**
     * Set only on a fresh start; after a recreation it stays null even though the restored
     * fragment is showing.
     */
    private var guideFragment: GuideFragment? = null

    /**
     * finish drops the guide, so back from MainActivity does not return here.
     */
    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun hideFragment(fragment: Fragment) {
        // Any call while finishing, destroyed or after state is saved is silently dropped rather
        // than queued.
        if (isFinishing || isDestroyed
            || supportFragmentManager.isStateSaved
        ) {
            return
        }
        // Only an exit animation is given; 0 for enter means none.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                0,
                R.anim.fragment_out
            )
            .remove(fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Fragments are added, not replaced, so the screen below stays and reappears when an overlay
     * is removed; the given arguments overwrite any already on the fragment, even with null.
     */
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
        KeyboardUtils.hideKeyboard(this)
    }

    fun onStartClicked() {
        // The flag is stored false before routing, whichever screen follows.
        MmkvStore.putBoolean("sk_guide_state", false)
        if (SubscriptionManager.isPro()) {
            openMainActivity()
        } else {
            val arguments = Bundle()
            arguments.putString("TYPE_FROM", "intro")
            showSubscription(arguments)
        }
    }

    fun openPrivacyPolicy(arguments: Bundle? = null) {
        val fragment = WebFragment()
        val newArguments = Bundle()
        // Caller arguments are copied first, so the url and title set below win over the same keys
        // passed in.
        if (arguments != null) {
            newArguments.putAll(arguments)
        }
        val url =
            "https://legal.example/privacy-policy"
        newArguments.putString("url", url)
        newArguments.putString("title", "")
        showFragment(fragment, newArguments)
    }

    fun purchaseProduct(
        skuId: String,
        finishOnSuccess: Boolean = false,
        onSuccess: (() -> Unit)? = null
    ) {
        // Offline or with no products loaded, it shows a network error and returns; in the second
        // case it also starts a reload so a later tap can succeed.
        if (!isNetworkValidated(App.context)) {
            showNetworkError()
            return
        }
        if (!PurchaseManager.hasProducts()) {
            showNetworkError()
            PurchaseManager.loadProducts(onFailure = {})
            return
        }
        PurchaseManager.purchase(this, skuId, object : PurchaseManager.PurchaseListener {
            override fun onPurchaseResult(isPurchase: Boolean, userCancelled: Boolean) {
                // onSuccess runs before back handling; with finishOnSuccess from the subscription
                // screen, back then opens MainActivity.
                if (isPurchase) {
                    onSuccess?.invoke()
                    if (finishOnSuccess) {
                        onBackPressed()
                    }
                }
            }
        })
    }

    fun showSubscription(arguments: Bundle? = null) {
        showFragment(SubFragment(), arguments)
    }

    fun purchaseSubscription(
        skuId: String,
        finishOnSuccess: Boolean = false,
        onSuccess: (() -> Unit)? = null
    ) {
        // Same gating as purchaseProduct but on SubscriptionManager's product details; only
        // success is read, state and userCancelled are not.
        if (!isNetworkValidated(App.context)) {
            showNetworkError()
            return
        }
        with(SubscriptionManager) {
            if (!hasProductDetails()) {
                // The explicit receiver makes the extension call use the activity inside the with
                // block.
                this@GuideActivity.showNetworkError()
                fetchSkuDetails(onFailure = {})
                return
            }
            launchPurchaseFlow(
                this@GuideActivity, skuId, object : SubscriptionManager.PurchaseListener {
                    override fun onPurchaseResult(
                        state: Int,
                        userCancelled: Boolean,
                        success: Boolean
                    ) {
                        if (success) {
                            onSuccess?.invoke()
                            if (finishOnSuccess) {
                                onBackPressed()
                            }
                        }
                    }

                }
            )
        }
    }

    /**
     * Same as openPrivacyPolicy, differing only in the page url.
     */
    fun openTermsOfUse(arguments: Bundle? = null) {
        val fragment = WebFragment()
        val newArguments = Bundle()
        if (arguments != null) {
            newArguments.putAll(arguments)
        }
        val url =
            "https://legal.example/terms-of-use"
        newArguments.putString("url", url)
        newArguments.putString("title", "")
        showFragment(fragment, newArguments)
    }

    override fun onBackPressed() {
        // Skipped while finishing, destroyed or state-saved, so purchase callbacks arriving then
        // do not navigate.
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) {
            return
        }
        val currentFragment = supportFragmentManager.findFragmentByTag(ROOT_TAG)
        // No tagged fragment, as before the guide is added, falls back to the default back
        // behavior.
        if (currentFragment == null) {
            super.onBackPressed()
            return
        }
        if (currentFragment is SubFragment) {
            openMainActivity()
        } else if (currentFragment is WebFragment) {
            hideFragment(currentFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont( true)
            .init()
        // Uses commit, not commitAllowingStateLoss, so this must run before any state is saved.
        // Restored fragments come back by themselves after a recreation.
        if (savedInstanceState == null) {
            guideFragment = GuideFragment()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.root, guideFragment!!, ROOT_TAG)
                .commit()
        }
    }
}
