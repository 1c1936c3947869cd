/*
 * Shows one role's intro screen from an AvatarData passed in the fragment arguments, with its
 * background image, name, description and age. With no role in the arguments it leaves at once.
 * Tapping the name opens the chat for that role when the screen came from home, and otherwise goes
 * back. A show event is logged with the role id.
 */
package com.dream.girlfriendapp.ui.home

import android.os.Bundle
import app.util.setOnSafeClickListener
import com.dream.girlfriendapp.App
import com.dream.girlfriendapp.MainActivity
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.api.AvatarHelper
import com.dream.girlfriendapp.base.BaseFragment
import com.dream.girlfriendapp.data.AvatarData
import com.dream.girlfriendapp.databinding.FragmentRoleBinding
import com.dream.girlfriendapp.utils.Analytics
import com.gyf.immersionbar.ImmersionBar

class RoleFragment : BaseFragment<FragmentRoleBinding>() {

    private var avatarData: AvatarData? = null

    /**
     * Defaults to true when the argument is missing, so the name tap opens chat.
     */
    private var fromHome = true

    companion object {
        /**
         * Argument keys, also reused for the bundle handed to showChat.
         */
        const val ARG_ROLE = "TYPE_ROLE"

        const val ARG_FROM_HOME = "TYPE_FROM_HOME"
    }

    private fun goBack() {
        (activity as? MainActivity)?.onBackPressed()
    }

    /**
     * Requires avatarData to be non-null; onViewReady calls it only after its null check.
     */
    private fun bindAvatar() {
        activity?.let {
            AvatarHelper.loadBackground(it, avatarData!!, binding.img)
        }
        binding.name.text = avatarData!!.name
        binding.personality.text = avatarData!!.description
        binding.age.text = App.context.getString(R.string.age_s, avatarData!!.age.toString())
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init()
        fromHome = arguments?.getBoolean(ARG_FROM_HOME, true) ?: true
        avatarData = arguments?.getParcelable(ARG_ROLE)
        // Without a role nothing can be bound, so the screen pops itself and skips all listeners
        // and tracking.
        if (avatarData == null) {
            goBack()
            return
        }
        bindAvatar()

        binding.backBtn.setOnSafeClickListener {
            goBack()
        }
        binding.name.setOnSafeClickListener {
            if (fromHome) {
                (activity as MainActivity).showChat(Bundle().apply {
                    putParcelable(ARG_ROLE, avatarData)
                    putBoolean(ARG_FROM_HOME, false)
                })
            } else {
                goBack()
            }
        }
        Analytics.trackEvent("role_intro_show","im_role_id",avatarData!!.roleId)
    }
}
