/*
 * Runs the home screen: a two-column grid of roles loaded through AvatarHelper, plus VIP and
 * settings buttons that hand off to MainActivity. onViewReady registers with SubscriptionManager,
 * wires the buttons, builds the adapter over avatarList and starts the load, and onDestroyView
 * unregisters. Loaded roles replace the contents of avatarList in place, because the adapter
 * shares that list. On the first successful load, a stored flag can open chat directly with the
 * role matching AvatarHelper.roleId. Subscription changes show or hide the VIP button.
 */
package com.dream.girlfriendapp.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util.setOnSafeClickListener
import app.util.showNetworkError
import com.dream.girlfriendapp.MainActivity
import com.dream.girlfriendapp.api.AvatarHelper
import com.dream.girlfriendapp.base.BaseFragment
import com.dream.girlfriendapp.data.AvatarData
import com.dream.girlfriendapp.databinding.FragmentHomeBinding
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.utils.Analytics
import com.dream.girlfriendapp.utils.MmkvStore
import com.gyf.immersionbar.ImmersionBar

class HomeFragment : BaseFragment<FragmentHomeBinding>(), SubscriptionManager.StateListener {
    /**
     * This is the same list instance the adapter reads, so it must be changed in place, because
     * reassigning it would leave the adapter on the old list.
     */
    private var avatarList = mutableListOf<AvatarData>()
    private lateinit var adapter: AvatarAdapter

    override fun onViewReady(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init()

        // Paired with removeStateListener in onDestroyView().
        SubscriptionManager.addStateListener(this)

        binding.vipBtn.setOnSafeClickListener {
            (activity as? MainActivity)?.showVip()
        }

        binding.setBtn.setOnSafeClickListener {
            (activity as? MainActivity)?.showSettingsPage()
        }

        setupRecyclerView()
        loadAvatars()
        Analytics.trackEvent("mainpage_show")
    }

    private fun setupRecyclerView() {
        // The adapter keeps this manager to read its width and span count when it sizes each cell.
        val layoutManager = GridLayoutManager(context, 2)
        adapter = AvatarAdapter(requireActivity(), avatarList, layoutManager)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        adapter.setOnAvatarClickListener(object : AvatarAdapter.AvatarClickListener {
            override fun onMessageClick(data: AvatarData, pos: Int) {
                (activity as MainActivity).showChat(Bundle().apply {
                    // The message click and the first-launch path both pass the role to showChat
                    // under "TYPE_ROLE".
                    putParcelable("TYPE_ROLE", data)
                })
            }

            override fun onAvatarClick(data: AvatarData, pos: Int) {
                (activity as MainActivity).showProfile(Bundle().apply {
                    putParcelable("TYPE_ROLE", data)
                })
                Analytics.trackEvent("mainpage_role_click")
            }
        })
    }

    private fun loadAvatars() {
        AvatarHelper.loadAvatarList({
            // The result can arrive after the view is gone, and this return stops the binding and
            // adapter from being touched then.
            if (isRemoving || isDetached || isViewDestroyed()) return@loadAvatarList
            avatarList.clear()
            avatarList.addAll(it)
            adapter.notifyDataSetChanged()

            // on first launch, open the default role directly
            if (MmkvStore.getBoolean("sk_first_app_mainpage_state", true)) {
                // Cleared before the role lookup, so the automatic open is tried only once, even
                // when no role matches.
                MmkvStore.putBoolean("sk_first_app_mainpage_state", false)

                // With no loaded role matching AvatarHelper.roleId, including when the list is
                // empty, home stays shown.
                val data = avatarList.firstOrNull { avatarItem ->
                    avatarItem.roleId == AvatarHelper.roleId
                } ?: return@loadAvatarList
                (activity as MainActivity).showChat(Bundle().apply {
                    putParcelable("TYPE_ROLE", data)
                })
            }
        }, { activity?.showNetworkError() })
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView() runs.
        SubscriptionManager.removeStateListener(this)
        super.onDestroyView()
    }

    override fun onStateChanged(state: Int) {
        // State changes can arrive while no view exists, and binding is read below, so the
        // callback returns early in that case.
        if (isRemoving || isViewDestroyed() || isDetached || !isAdded) return

        binding.vipBtn.visibility = if (SubscriptionManager.isPro()) View.GONE else View.VISIBLE
    }
}
