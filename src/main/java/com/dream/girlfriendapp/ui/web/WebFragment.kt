/*
 * Shows a single web page inside the shared WebView from WebViewCache, with a title bar, a back
 * button handled by the hosting activity, and a retry button. onViewReady reads the page address
 * and title from the arguments. It then attaches the cached WebView with a callback that switches
 * between the progress views and the error button, and loads the page. onDestroyView releases the
 * cache before detaching the view, so callbacks stop touching this fragment's binding.
 */
package com.dream.girlfriendapp.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.util.setOnSafeClickListener
import com.dream.girlfriendapp.GuideActivity
import com.dream.girlfriendapp.MainActivity
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.base.BaseFragment
import com.dream.girlfriendapp.databinding.FragmentWebBinding
import com.gyf.immersionbar.ImmersionBar

class WebFragment : BaseFragment<FragmentWebBinding>() {

    /**
     * Only MainActivity and GuideActivity are handled; in any other host the back button does
     * nothing.
     */
    private fun onBackClicked(btn: View) {
        when (val ac = activity) {
            is MainActivity -> ac.onBackPressed()
            is GuideActivity -> ac.onBackPressed()
        }
    }

    companion object {
        const val URL_KEY = "url"
        const val TITLE_KEY = "title"
        const val SHOW_AD_KEY = "show_ad"
    }

    private var pageUrl = "https://privacy-policy.example/"
    private var pageTitle = ""
    private var showAd = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init()
        binding.backBtn.setOnClickListener { onBackClicked(it) }

        // With no arguments bundle the title stays empty. With a bundle that lacks the title key,
        // it falls back to the privacy policy string.
        arguments?.run {
            pageUrl = getString(URL_KEY, "https://privacy-policy.example/")
            pageTitle = getString(TITLE_KEY, getString(R.string.privacy_policy))
            showAd = getBoolean(SHOW_AD_KEY, true)
        }

        // The callback replaces any listener left by an earlier attach. The view is loaded and
        // then added to webLayout, filling it in both directions.
        val webView = WebViewCache.attach(object : WebViewCache.LoadCallback {
            override fun onFailed() {
                binding.progressBar.visibility = View.GONE
                binding.errorBtn.visibility = View.VISIBLE
            }

            override fun onSuccess() {
                binding.progressGroup.visibility = View.GONE
                binding.errorBtn.visibility = View.GONE
            }
        }).also {
            it.loadUrl(pageUrl)
            binding.webLayout.addView(it, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))
        }

        binding.title.text = pageTitle

        //隐私政策请求失败, 点击重试
        binding.errorBtn.setOnSafeClickListener {
            binding.progressGroup.visibility = View.VISIBLE
            binding.errorBtn.visibility = View.GONE
            webView.loadUrl(pageUrl)
        }
    }

    override fun onDestroyView() {
        // Releasing first clears the history and drops the listener. attach() without a callback
        // then returns the cached view, already taken out of its parent, so removeView has nothing
        // left to remove.
        WebViewCache.release()
        binding.webLayout.removeView(WebViewCache.attach())
        super.onDestroyView()
    }
}
