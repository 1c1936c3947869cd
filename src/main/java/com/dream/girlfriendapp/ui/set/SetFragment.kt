/*
 * A settings screen whose buttons open the subscription screen, the app store, an email draft, the
 * terms and privacy pages, and a subscription restore. While its view exists, the screen is
 * registered with SubscriptionManager. Each state change reruns updateProVisibility, which uses
 * the manager's pro and lifetime flags to decide whether the upgrade group is shown.
 */
package com.dream.girlfriendapp.ui.set

import android.os.Bundle
import android.view.View
import com.dream.girlfriendapp.GuideActivity
import com.dream.girlfriendapp.MainActivity
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.base.BaseFragment
import com.dream.girlfriendapp.databinding.FragmentSetBinding
import com.dream.girlfriendapp.sub.SubscriptionManager
import app.util.openAppStore
import com.gyf.immersionbar.ImmersionBar
import app.util.sendEmail
import app.util.setOnSafeClickListener
import app.util.showErrorToast
import app.util.showToast

class SetFragment : BaseFragment<FragmentSetBinding>(), SubscriptionManager.StateListener {

    override fun onViewReady(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init()
        // Paired with removeStateListener in onDestroyView, so the manager stops calling this fragment.
        SubscriptionManager.addStateListener(this)

        binding.unlockBtn.setOnSafeClickListener {
            val activity = activity as? MainActivity
            if (activity != null) {
                val argument = Bundle()
                argument.putString("TYPE_FROM", "settings")
                // The bundle carries TYPE_FROM set to settings for showSubscription. Under a host
                // other than MainActivity, the button does nothing.
                activity.showSubscription(argument)
            }
        }
        binding.backBtn.setOnSafeClickListener { goBack() }

        binding.rateBtn.setOnSafeClickListener {
            context?.let { context ->
                context.openAppStore()
            }
        }

        binding.contactBtn.setOnSafeClickListener {
            context?.let { context ->
                context.sendEmail("contact@mail.example", null, null)
            }
        }

        binding.termsBtn.setOnSafeClickListener {
            (activity as? MainActivity)?.openTerms()
        }

        binding.policyBtn.setOnSafeClickListener {
            (activity as? MainActivity)?.openPrivacyPolicy()
        }

        binding.restoreBtn.setOnSafeClickListener {
            // Both callbacks go through activity?. so a result that arrives after the fragment is
            // detached shows no toast. In that case getString is never evaluated.
            SubscriptionManager.fetchSubscriberInfo(onSuccess = {
                activity?.showToast(getString(R.string.restore_success))
            }, onFailure = {
                activity?.showErrorToast()
            })
        }

        // Sets the visibility for the current state now; the listener handles changes after this.
        updateProVisibility()
    }

    override fun onDestroyView() {
        SubscriptionManager.removeStateListener(this)
        super.onDestroyView()
    }

    override fun onStateChanged(state: Int) {
        // State changes can arrive while the fragment is leaving or after its view is gone, when
        // binding is no longer usable, so those changes are skipped.
        if (isRemoving || isViewDestroyed || isDetached) return
        updateProVisibility()
    }

    /**
     * Only MainActivity and GuideActivity hosts are sent back; under any other host, the back
     * button does nothing.
     */
    private fun goBack() {
        val activity = activity
        when {
            activity is MainActivity -> {
                activity.onBackPressed()
            }

            activity is GuideActivity -> {
                activity.onBackPressed()
            }
        }
    }

    private fun updateProVisibility() {

        // The group hides only when both flags hold. A pro user without a lifetime purchase still
        // sees it, and so does anyone for whom isPro is false.
        binding.proGroup.visibility =
            if (SubscriptionManager.isPro() && SubscriptionManager.isLifetimePurchased()) {
                View.GONE
            } else View.VISIBLE
    }
}
