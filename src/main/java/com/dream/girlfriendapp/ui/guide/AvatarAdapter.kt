/*
 * Shows each AvatarData as one full-size page in a RecyclerView, such as the guide screen's
 * ViewPager2. Each page is inflated from item_full_avatar, and its single ImageView is filled by
 * AvatarHelper.loadBackground.
 */
package com.dream.girlfriendapp.ui.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.api.AvatarHelper
import com.dream.girlfriendapp.data.AvatarData

class AvatarAdapter(
    private val context: Context,
    private var avatars: List<AvatarData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AvatarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_full_avatar, parent, false)
        return AvatarViewHolder(view)
    }

    /**
     * The list is held by reference, so the count reflects whatever the list holds when
     * RecyclerView asks.
     */
    override fun getItemCount(): Int = avatars.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates AvatarViewHolder, so this check passes for every
        // holder this adapter makes.
        if (holder is AvatarViewHolder) {
            val data = avatars[position]
            // 使用 AvatarHelper 加载图片
            AvatarHelper.loadBackground(
                context = context,
                data = data,
                img = holder.image
            )
        }
    }

}
