/*
 * Lets the user page through avatars on the guide screen and confirms the chosen one with the
 * server. onViewReady wires the buttons and calls fetchAvatarList, whose callback fills avatarList
 * and builds the pager, indicator and AvatarAdapter. The page callback keeps position in step with
 * the shown page. onNextClicked and saveAvatarChoice read avatarList[position] to resolve and
 * submit an avatar id, store the role, and hand off to GuideActivity.
 */
package com.dream.girlfriendapp.ui.guide

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.util.dpToPxInt
import app.util.setOnSafeClickListener
import app.util.showErrorTip
import com.dream.girlfriendapp.GuideActivity
import com.dream.girlfriendapp.api.ApiMgr
import com.dream.girlfriendapp.api.AvatarHelper
import com.dream.girlfriendapp.base.BaseFragment
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.data.AvatarData
import com.dream.girlfriendapp.databinding.FragmentGuideBinding
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.utils.Analytics
import com.dream.girlfriendapp.utils.CircleIndicator
import com.dream.girlfriendapp.utils.ZoomPageTransformer

class GuideFragment : BaseFragment<FragmentGuideBinding>() {

    /**
     * Cleared and refilled on each load; the adapter, the click handlers and the save step all
     * read it by index.
     */
    private val avatarList = ArrayList<AvatarData>()
    private lateinit var avatarAdapter: AvatarAdapter

    /**
     * Index of the shown page. It starts at 0, so the first avatar is marked chosen on load, and
     * onPageSelected updates it.
     */
    private var position: Int = 0

    private fun fetchAvatarList() {
        AvatarHelper.loadAvatarList({
            avatarList.clear()
            avatarList.addAll(it)

            // Set before the lifecycle check, so the data is marked even when the view is already
            // gone.
            avatarList[position].choose = true;
            // The reply can arrive after the view is destroyed, and building the pager then would
            // touch a dead binding.
            if (isRemoving || isViewDestroyed || isDetached) {
                return@loadAvatarList;
            }

            setupViewPager()
        }, IgnoreErrorHandler)
    }

    private fun setupViewPager() {
        val transformer = CompositePageTransformer()
        val pageMargin = dpToPxInt(2)
        transformer.addTransformer(MarginPageTransformer(pageMargin))
        // 缩放效果
        transformer.addTransformer(ZoomPageTransformer(false))

        val viewPager = binding.viewPager
        viewPager.offscreenPageLimit = 1
        // The first child of ViewPager2 is its inner RecyclerView. A 32dp side padding with
        // clipToPadding off leaves neighbouring pages visible at the edges.
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        recyclerView.setPadding(dpToPxInt(32), dpToPxInt(0), dpToPxInt(32), dpToPxInt(0))
        recyclerView.clipToPadding = false

        val indicator = CircleIndicator(context)
        // One circle per loaded avatar, so this must run after avatarList is filled.
        indicator.setCircleCount(avatarList.size)
        indicator.setNormalCircleColor(Color.parseColor("#40DBD8FF"))
        indicator.setSelectedCircleColor(Color.parseColor("#DBD8FF"))
        indicator.setMinRadius(dpToPxInt(3))
        indicator.setMaxRadius(dpToPxInt(6))
        binding.indicator.setNavigator(indicator)

        avatarAdapter = AvatarAdapter(requireContext(), avatarList)
        binding.viewPager.setPageTransformer(transformer)
        binding.viewPager.setAdapter(avatarAdapter)

        // 设置viewPager的滚动事件
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
                // Qualified so it sets the fragment's field, not the parameter of the same name.
                this@GuideFragment.position = position
            }

        })
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.nextBtn.setOnSafeClickListener {
            onNextClicked()
        }
        binding.privacy.setOnSafeClickListener {
            (activity as? GuideActivity)?.openPrivacyPolicy()
        }
        binding.terms.setOnSafeClickListener {
            (activity as? GuideActivity)?.openTermsOfUse()
        }
        fetchAvatarList()
        Analytics.trackEvent("intro_1_show")
    }

    private fun onNextClicked() {
        // An empty list shows an error. A non-free avatar for a non-Pro user does nothing.
        if (avatarList.size > 0) {
            if (avatarList[position].isFree || SubscriptionManager.isPro()) {
                ApiMgr.getAvatars(avatarList[position].roleId, {
                    // The server's avatars for the role are matched by url. If none matches, a
                    // name-based id is sent instead, e.g. name "abc" gives "abc.default".
                    val matchingAvatar = it.firstOrNull { item -> item.url == avatarList[position].url }
                    if (matchingAvatar != null) {
                        saveAvatarChoice(matchingAvatar.id)
                    } else {
                        saveAvatarChoice(avatarList[position].name + ".default")
                    }
                }, {
                    activity?.showErrorTip()
                })
            }
        } else {
            activity?.showErrorTip()
        }
    }

    private fun saveAvatarChoice(avatarId: String) {
        ApiMgr.selectAvatar(avatarId, {
            // The role is stored locally only after the server accepts the choice.
            val avatarData = avatarList[position]
            AvatarHelper.setCurrentRole(avatarData.name, avatarData.url, avatarData.roleId)
            (activity as? GuideActivity)?.onStartClicked()
        }, {
            activity?.showErrorTip()
        })
    }

    /**
     * The failure callback for loadAvatarList. Because it does nothing, a failed load leaves the
     * list empty, and Next then shows an error.
     */
    private object IgnoreErrorHandler : (ErrorMsg) -> Unit {
        override fun invoke(error: ErrorMsg) {

        }

    }
}
