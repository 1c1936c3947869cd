/*
 * Shows AvatarData items as grid cells and passes taps to one registered AvatarClickListener. The
 * adapter keeps the caller's list reference, so the owner changes that list and then calls a
 * notify method. Each bind sizes the cell from the GridLayoutManager's current width and span
 * count. It then fills the image, name, occupation label and badge through AvatarHelper and sets
 * both click handlers.
 */
package com.dream.girlfriendapp.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.dpToPxInt
import app.util.setOnSafeClickListener
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.api.AvatarHelper
import com.dream.girlfriendapp.data.AvatarData

class AvatarAdapter(private val context: Context, private var dataList: MutableList<AvatarData>, private var glm: GridLayoutManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setOnAvatarClickListener runs, so clicks before then do nothing because of the
     * safe calls in bindItem.
     */
    private var listener: AvatarClickListener? = null

    fun setOnAvatarClickListener(listener: AvatarClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_avatar, parent, false)
        return AvatarViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds AvatarViewHolder, so this check passes for every row.
        if (holder is AvatarViewHolder) {
            bindItem(holder, dataList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private fun bindItem(holder: AvatarViewHolder, item: AvatarData, pos: Int) {
        // item width is the column width minus spacing; height keeps a fixed aspect ratio
        var lp = holder.imageContainer.layoutParams
        // Example: glm.width 1080, spanCount 2 and dpToPxInt(12) returning 36 give w = 540 - 36 =
        // 504, and h = 889 after truncation.
        var w = glm.width / glm.spanCount - dpToPxInt(12)
        var h = (w * 1.7647059f).toInt()
        lp.height = h
        lp.width = w

        lp = holder.maskView.layoutParams
        lp.width = w

        AvatarHelper.loadBackground(context, item, holder.avatarImage)
        holder.nameText.text = item.name
        holder.professionText.text = AvatarHelper.getOccupationLabel(item.roleId)

        // Set on every bind so a recycled cell drops the previous item's badge, and GONE frees the
        // badge's space.
        holder.popularBadge.visibility = if (AvatarHelper.isRemoteRole(item.roleId)) View.VISIBLE else View.GONE

        // Handlers are reassigned on each bind so a recycled holder reports its current item and
        // position.
        holder.avatarImage.setOnSafeClickListener {
            listener?.onAvatarClick(item, pos)
        }

        holder.messageButton.setOnSafeClickListener {
            listener?.onMessageClick(item, pos)
        }
    }

    inner class AvatarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView: View = view.findViewById(R.id.rootView)
        val imageContainer: View = view.findViewById(R.id.imgItem)
        val maskView: View = view.findViewById(R.id.mask)
        val avatarImage: ImageView = view.findViewById(R.id.img)
        val popularBadge: View = view.findViewById(R.id.popular)
        val messageButton: View = view.findViewById(R.id.msg)

        val nameText: TextView = view.findViewById(R.id.name)
        val professionText: TextView = view.findViewById(R.id.profession)
    }

    interface AvatarClickListener {
        fun onMessageClick(data: AvatarData, pos: Int)
        fun onAvatarClick(data: AvatarData, pos: Int)
    }
}
