/*
 * Feeds a RecyclerView with a chat transcript in which each ChatData row becomes a question, reply
 * or photo cell according to its type, and one extra trailing row shows either a loading view or
 * an empty view. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder sends each holder class to its own bind method. Photo cells load
 * through Glide into a custom target whose started, failed and ready callbacks switch which
 * overlay views are visible. Taps go to one optional ChatClickListener, set with setListener,
 * along with the row's data and its position at bind time.
 */
package com.dream.girlfriendapp.ui.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.dpToPxInt
import app.util.setOnSafeClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.data.ChatData
import eightbitlab.com.blurview.BlurView

class ChatListAdapter(
    private val context: Context,
    private var chats: List<ChatData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Decides whether the trailing row is typed as loading or empty, and whether a bound
     * LoadingHolder's view is shown.
     */
    private var showLoading = false
    private var listener: ChatClickListener? = null

    /**
     * Only stores the flag and notifies nothing, so an already bound trailing row keeps its old
     * look until the adapter is told to rebind it.
     */
    fun setLoading(state: Boolean) {
        showLoading = state;
    }

    fun setListener(listener: ChatClickListener?) {
        this.listener = listener
    }

    /**
     * The count is always one more than the chat list, so an empty list still yields one row
     * (position 0, the trailer).
     */
    override fun getItemCount(): Int {
        // 加入最后一个用来显示loading
        return chats.size + 1
    }

    /**
     * With 3 chats, positions 0 to 2 use each item's own type and position 3 becomes TYPE_LOAD or
     * TYPE_EMPTY depending on showLoading.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= chats.size) {
            // 3: loading item, 5: empty item
            if (showLoading)
                return ChatData.TYPE_LOAD
            else
                return ChatData.TYPE_EMPTY
        }
        // A stored type other than question, reply or image reaches the else branch of
        // onCreateViewHolder and gets an EmptyHolder.
        return chats[position].type
    }

    /**
     * chats[position] is read only for the three content holders, which are created only for
     * positions below chats.size, so the trailing row never indexes past the list; EmptyHolder
     * gets no binding at all.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuestionHolder) {
            bindQuestion(holder, chats[position], position)
        } else if (holder is ReplyHolder) {
            bindReply(holder, chats[position], position)
        } else if (holder is PhotoHolder) {
            bindPhoto(holder, chats[position], position)
        } else if (holder is LoadingHolder) {
            bindLoading(holder)
        }
    }

    /**
     * The else branch covers TYPE_EMPTY as well as any unrecognized type value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ChatData.TYPE_QUESTION -> {
                QuestionHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_question, parent, false)
                )
            }

            ChatData.TYPE_REPLY -> {
                ReplyHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_reply, parent, false)
                )
            }

            ChatData.TYPE_IMG -> {
                PhotoHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_photo, parent, false)
                )
            }

            ChatData.TYPE_LOAD -> {
                LoadingHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_loading, parent, false)
                )
            }

            else -> {
                EmptyHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_empty, parent, false)
                )
            }
        }
    }

    /**
     * pos in every callback is the position captured when the row was last bound and is not
     * updated if the list shifts without a rebind.
     */
    interface ChatClickListener {
        fun onRefreshClick(data: ChatData, pos: Int)
        fun onImageClick(data: ChatData, pos: Int)
        fun onDefaultPicClick(data: ChatData, pos: Int)
        fun onItemClick(view: View, data: ChatData, pos: Int)
        fun onUnlikeClick(view: View, data: ChatData, pos: Int)
    }

    private fun bindQuestion(holder: QuestionHolder, data: ChatData, pos: Int) {
        holder.message.setText(data.content)
        // The click listener is set again on every bind so that a recycled holder reports its
        // current row, not the one it showed before.
        holder.refreshButton.visibility = if (data.refresh) View.VISIBLE else View.GONE
        holder.refreshButton.setOnSafeClickListener {
            listener?.onRefreshClick(data, pos)
        }
    }

    inner class QuestionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val message: TextView = itemView.findViewById(R.id.tv_msg)
        val refreshButton: ImageView = itemView.findViewById(R.id.refreshBtn)
    }

    private fun bindReply(holder: ReplyHolder, data: ChatData, pos: Int) {
        holder.message.setText(data.content)
    }

    inner class ReplyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val message: TextView = itemView.findViewById(R.id.tv_msg)
    }

    private fun bindPhoto(holder: PhotoHolder, data: ChatData, pos: Int) {

        // A null or empty thumbnail URL falls back to data.defaultThumbnail, which is why the load
        // model is typed as Any.
        val url = data.thumbnailUrl
        val glideUrl: Any =
            if (url.isNullOrEmpty()) {
                data.defaultThumbnail
            } else {
                url
            }

        // The image is center-cropped first and then given 16dp rounded corners, so the corners
        // fit the final cropped shape.
        val options = MultiTransformation(
            CenterCrop(),
            RoundedCorners(dpToPxInt(16))
        )

        Glide.with(context)
            .load(glideUrl)
            .transform(options)
            .into(object : ImageViewTarget<Drawable>(holder.image) {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Because setResource below is empty, the base class never sets the drawable,
                    // and the explicit setImageDrawable call is what puts the image on screen.
                    super.onResourceReady(resource, transition)
                    holder.image.setImageDrawable(resource)

                    // The blur samples the item container behind it, at radius 8 with a
                    // translucent dark overlay, and is set up again on every successful load.
                    holder.blurView.setupWith(holder.itemContainer)
                        .setBlurRadius(8f)
                        .setOverlayColor(Color.parseColor("#30000000"))

                    // Clipping to the background outline makes the blur follow the shape of its
                    // background rather than a plain rectangle.
                    holder.blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
                    holder.blurView.setClipToOutline(true)
                    holder.loadingView.visibility = View.GONE
                    holder.loadingBackground.visibility = View.GONE
                    holder.image.visibility = View.VISIBLE
                    // The blur and lock overlays appear only for locked items; the spinner,
                    // default picture and reload views are cleared.
                    holder.blurView.visibility = if (data.isLock) View.VISIBLE else View.GONE
                    holder.lockView.visibility = if (data.isLock) View.VISIBLE else View.GONE
                    holder.defaultPicView.visibility = View.GONE
                    holder.reloadView.visibility = View.GONE

                    // The icon shows a like or unlike the user already chose; any other state,
                    // including STATE_NULL, hides it.
                    holder.stateButton.visibility =
                        if (data.likeState == ChatData.STATE_LIKE) {
                            holder.stateButton.setImageResource(R.drawable.ic_like_s)
                            View.VISIBLE
                        } else if (data.likeState == ChatData.STATE_UNLIKE) {
                            holder.stateButton.setImageResource(R.drawable.ic_unlike_s)
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    // latest release photo
                    var targetIndex = -1
                    // Scans backwards for the last image row in the whole list; this runs each
                    // time any photo finishes loading.
                    for (i in chats.indices.reversed()) {
                        if (chats[i].type == ChatData.TYPE_IMG) {
                            targetIndex = i
                            break
                        }
                    }

                    // Only the newest photo that is still unrated offers like and unlike buttons.
                    // For types [question, image, reply, image], targetIndex is 3, so the photo at
                    // pos 1 gets no buttons.
                    if (targetIndex == pos && data.likeState == ChatData.STATE_NULL) {
                        holder.likeButton.visibility = View.VISIBLE
                        holder.unlikeButton.visibility = View.VISIBLE
                    } else {
                        holder.likeButton.visibility = View.GONE
                        holder.unlikeButton.visibility = View.GONE
                    }
                }

                // Left empty on purpose so that onResourceReady alone decides what the ImageView
                // shows.
                override fun setResource(resource: Drawable?) {
                }

                // On failure only the default picture and reload views remain, and every rating
                // control is hidden.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)

                    holder.loadingView.visibility = View.GONE
                    holder.loadingBackground.visibility = View.GONE
                    holder.image.visibility = View.GONE
                    holder.blurView.visibility = View.GONE
                    holder.lockView.visibility = View.GONE
                    holder.defaultPicView.visibility = View.VISIBLE
                    holder.reloadView.visibility = View.VISIBLE

                    holder.likeButton.visibility = View.GONE
                    holder.unlikeButton.visibility = View.GONE
                    holder.stateButton.visibility = View.GONE
                }

                // While loading, only the spinner and its background are visible, which also
                // clears the state left by a recycled holder.
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)

                    holder.loadingView.visibility = View.VISIBLE
                    holder.loadingBackground.visibility = View.VISIBLE
                    holder.image.visibility = View.GONE
                    holder.blurView.visibility = View.GONE
                    holder.lockView.visibility = View.GONE
                    holder.defaultPicView.visibility = View.GONE
                    holder.reloadView.visibility = View.GONE

                    holder.likeButton.visibility = View.GONE
                    holder.unlikeButton.visibility = View.GONE
                    holder.stateButton.visibility = View.GONE
                }
            })

        // click listeners
        holder.likeButton.setOnSafeClickListener {
            // Like taps are reported through onItemClick, with the like button passed as the view.
            listener?.onItemClick(holder.likeButton, data, pos)
        }
        holder.unlikeButton.setOnSafeClickListener {
            listener?.onUnlikeClick(holder.unlikeButton, data, pos)
        }
        holder.image.setOnSafeClickListener {
            listener?.onImageClick(data, pos)
        }
        // defaultPicView is visible only after a failed load, so this callback can fire only in
        // that state.
        holder.defaultPicView.setOnSafeClickListener {
            listener?.onDefaultPicClick(data, pos)
        }
    }

    /**
     * Holds every overlay of a photo cell; the Glide callbacks in bindPhoto set each one's
     * visibility on every state change.
     */
    inner class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemContainer: ViewGroup = itemView.findViewById(R.id.item)
        val image: ImageView = itemView.findViewById(R.id.img)
        val loadingView: View = itemView.findViewById(R.id.loading)
        val loadingBackground: View = itemView.findViewById(R.id.loadingBg)
        val blurView: BlurView = itemView.findViewById(R.id.blurView)
        val lockView: View = itemView.findViewById(R.id.lock)
        val defaultPicView: View = itemView.findViewById(R.id.defaultPic)
        val reloadView: View = itemView.findViewById(R.id.reload)
        val likeButton: View = itemView.findViewById(R.id.likeBtn)
        val unlikeButton: View = itemView.findViewById(R.id.unlikeBtn)
        val stateButton: ImageView = itemView.findViewById(R.id.stateBtn)
    }

    inner class LoadingHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Reads the flag again at bind time, so the view is hidden if loading was switched off after
     * the row was typed.
     */
    private fun bindLoading(holder: LoadingHolder) {
        if (showLoading) {
            holder.view.visibility = View.VISIBLE
        } else {
            holder.view.visibility = View.GONE
        }
    }

    /**
     * Shown when the trailer is not loading and for unknown item types; it has no bind step.
     */
    inner class EmptyHolder(val view: View) : RecyclerView.ViewHolder(view)

}
