/*
 * Drives the chat screen for one avatar. It reads the avatar from the arguments, loads that role's
 * stored chats off the main thread, and then registers a ChatMgr completion callback that turns
 * each result into new rows. A send goes from the input click to checkSeed, which gates on quota
 * or subscription, then to sendChat and ChatMgr.sendChat. pendingReplies counts open sends so the
 * adapter's loading state stays on until the last one returns. A failed send flags the user's row,
 * and a retry resends that same ChatData; subscription and role listeners refresh locks and the
 * header.
 */
package com.dream.girlfriendapp.ui.home

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setOnSafeClickListener
import app.util.showNetworkError
import app.util.showToast
import com.dream.girlfriendapp.MainActivity
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.api.AvatarHelper
import com.dream.girlfriendapp.api.ChatMgr
import com.dream.girlfriendapp.api.ChatTimesManager
import com.dream.girlfriendapp.base.BaseFragment
import com.dream.girlfriendapp.data.AvatarData
import com.dream.girlfriendapp.data.ChatData
import com.dream.girlfriendapp.databinding.FragmentChatBinding
import com.dream.girlfriendapp.sub.SubscriptionManager
import com.dream.girlfriendapp.utils.Analytics
import com.dream.girlfriendapp.utils.KeyboardUtils
import com.dream.girlfriendapp.utils.isChatPrologueNeeded
import com.dream.girlfriendapp.utils.resetChatPrologue
import com.dream.girlfriendapp.utils.isNetworkValidated
import com.dream.girlfriendapp.view.InputView
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements both listener interfaces so SubscriptionManager and AvatarHelper can call back into
 * it; both are removed in onDestroyView.
 */
class ChatFragment : BaseFragment<FragmentChatBinding>(), SubscriptionManager.StateListener, AvatarHelper.RoleChangeListener {

    companion object {

        /**
         * Argument key for the AvatarData parcelable; onViewReady leaves the screen when it is
         * missing.
         */
        const val ROLE_ARG_KEY = "TYPE_ROLE"

        /**
         * Argument key for fromHome; a missing argument reads as true.
         */
        const val FROM_HOME_ARG_KEY = "TYPE_FROM_HOME"
    }

    private lateinit var mAdapter: ChatListAdapter

    private var avatar: AvatarData? = null

    private var fromHome: Boolean = true

    /**
     * Count of sends still awaiting a callback; sendChat raises it and each matching success or
     * failure lowers it, never below zero.
     */
    private var pendingReplies = 0

    /**
     * Backing list shared by reference with ChatListAdapter; each user message's pos is its index
     * here.
     */
    private val messages = mutableListOf<ChatData>()

    //消息滚动到底
    private fun scrollToBottom() {
        // 安全检查
        if (isRemoving || isViewDestroyed() || isDetached || !isAdded) return
        // Turns the adapter's loading state on before scrolling, so a pending reply is visible;
        // exceptions from a half-torn view are swallowed.
        try {
            mAdapter.setLoading(true)
            mAdapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(mAdapter.itemCount - 1)
        } catch (_: Exception) {
        }
    }

    //等待键盘关闭之后执行 action
    private fun showPopup(action: () -> Unit) {
        // With the bottom group gone, the margin is reset, the keyboard is hidden and the action
        // runs 200 ms later on the main thread; otherwise it runs at once.
        if (binding.inputView.isBottomGroupGone()) {
            setInputBottomMargin(0)
            KeyboardUtils.hideKeyboard(requireActivity())
            CoroutineScope(Dispatchers.Main).launch {
                delay(200)
                action.invoke()
            }
        } else {
            action.invoke()
        }
    }

    //显示开场白
    private fun showPrologue() {
        //确定有开场白
        if (!isChatPrologueNeeded(avatar!!.roleId)) return
        //重置为false
        resetChatPrologue(avatar!!.roleId)
        // The flag was reset before this fetch, so the prologue is tried once per role even if
        // this coroutine stops early. Each greeting waits 100 ms, shows the loading state, then
        // waits 1800 ms before it is saved and shown, so three greetings take about 5.7 s.
        CoroutineScope(Dispatchers.IO).launch {
            val response = ConfigMgr.getGreetingPrologues(requireActivity(), avatar)
            for (content in response) {
                val chatData =
                    if (content == "AUTO_PIC") {
                        val resId = AvatarHelper.getForegroundResId(avatar!!.roleId)
                        ChatData(
                            content,
                            System.currentTimeMillis(),
                            ChatData.TYPE_IMG,
                            avatar!!.roleId,
                            isLock = !SubscriptionManager.isPro(),
                            photoId = resId.toString(),
                            defaultThumbnail = resId
                        )
                    } else
                        ChatData(content, System.currentTimeMillis(), ChatData.TYPE_REPLY, avatar!!.roleId)

                // Once the view is gone, the remaining greetings are still saved, without delays,
                // so they appear in history later.
                if (isRemoving || isDetached || isViewDestroyed()) {
                    ChatMgr.saveChat(chatData)
                    continue
                }

                delay(100)
                CoroutineScope(Dispatchers.Main).launch { scrollToBottom() }

                delay(1800)
                ChatMgr.saveChat(chatData)

                // Saving happens before this check, so a greeting is stored even if the view dies
                // during the 1800 ms wait.
                CoroutineScope(Dispatchers.Main).launch {
                    // 安全检查
                    if (isRemoving || isDetached || isViewDestroyed()) return@launch
                    mAdapter.setLoading(false)
                    messages.add(chatData)
                    refreshAndScroll()
                }
            }
        }
    }

    /**
     * The roleId check drops callbacks that belong to another role, since one callback is
     * registered with ChatMgr for all results.
     */
    private fun handleSendFailure(chat: ChatData) {
        // 安全检查
        if (isRemoving || isViewDestroyed() || isDetached || !isAdded || avatar == null || chat.roleId != avatar!!.roleId) return

        // Clamped at zero so surplus callbacks cannot make the counter negative; the loading state
        // ends only when no sends remain.
        pendingReplies--
        if (pendingReplies <= 0) pendingReplies = 0
        if (pendingReplies == 0) mAdapter.setLoading(false)

        // chat.pos is the index of the user's message; setting refresh there makes sendChat resend
        // that row's question on retry instead of the input text.
        if (chat.pos < messages.size) {
            messages[chat.pos].let { it.refresh = true }
        }
        refreshAndScroll()
    }

    private fun handleSendSuccess(chat: ChatData) {
        // 安全检查
        if (isRemoving || isViewDestroyed() || isDetached || !isAdded || avatar == null || chat.roleId != avatar!!.roleId) return

        pendingReplies--
        if (pendingReplies <= 0) pendingReplies = 0
        if (pendingReplies == 0) mAdapter.setLoading(false)
        // A success clears the retry flag on the user's row before the reply is appended.
        if (chat.pos < messages.size) {
            messages[chat.pos].let { it.refresh = false }
        }
        messages.add(chat)
        // A non-empty photoId adds a second, photo row derived from the reply, unlocked for Pro
        // users and inserted with insertChat; the reply row itself is not inserted in this method.
        chat.photoId?.let {
            if (it.isNotEmpty()) {
                val p = ChatData.toPhotoChatData(chat)
                if (SubscriptionManager.isPro()) p.isLock = false
                messages.add(p)
                ChatMgr.insertChat(p)
            }
        }
        refreshAndScroll()
    }

    private fun onPhotoClicked(data: ChatData, pos: Int) {
        // Only a locked photo seen by a non-Pro user opens the subscription screen; Pro users can
        // open locked photos as well.
        if (data.isLock && !SubscriptionManager.isPro()) {
            (activity as? MainActivity)?.run {
                showSubscription(Bundle().apply { putString("TYPE_FROM", "pic") })
            }
            setInputBottomMargin(0)
        } else {
            (activity as? MainActivity)?.run {
                showPhoto(
                    Bundle().apply {
                        putString("type_role_url", data.thumbnailUrl)
                        putInt("type_role_img", data.defaultThumbnail)
                    }
                )
            }
            setInputBottomMargin(0)
        }
    }

    private fun goBack() {
        (activity as? MainActivity)?.run {
            onBackPressed()
        }
    }

    //检查聊天次数，未超限时执行 action
    private fun checkSeed(action: () -> Unit) {
        // For a non-Pro user with count 2 and total 5, the action runs and new_free_message_3 is
        // logged. With count 5 and total 5, the subscription screen opens and nothing more is
        // logged. Pro users always pass.
        ChatTimesManager.queryTimes({ count, total ->
            //如果是Pro，则不限次数
            if (count >= total && !SubscriptionManager.isPro()) {
                (activity as? MainActivity)?.run {
                    showSubscription(Bundle().apply { putString("TYPE_FROM", "chatlimit") })
                }
                setInputBottomMargin(0)
            } else {
                action.invoke()
            }
            if (count < total && !SubscriptionManager.isPro()) {
                //统计免费消息次数
                Analytics.trackEvent("new_free_message_${count + 1}")
            }
        }, {
            // If the quota query fails, a network error is shown and the action does not run.
            activity?.run {
                showNetworkError(1)
            }
        })
        //发送事件
        Analytics.trackEvent("send_message")

    }

    /**
     * The title and the avatar image both open the profile with the same role and fromHome false;
     * each navigation resets the input margin.
     */
    private fun setupClickListeners() {
        //返回
        binding.backBtn.setOnSafeClickListener {
            KeyboardUtils.hideKeyboard(activity)
            (activity as? MainActivity)?.run {
                onBackPressed()
            }
        }
        //跳转到角色页
        binding.title.setOnSafeClickListener {
            (activity as? MainActivity)?.run {
                showProfile(
                    Bundle().apply {
                        putParcelable("TYPE_ROLE", avatar)
                        putBoolean("TYPE_FROM_HOME", false)
                    }
                )
            }
            setInputBottomMargin(0)
        }
        binding.img.setOnSafeClickListener {
            (activity as? MainActivity)?.run {
                showProfile(
                    Bundle().apply {
                        putParcelable("TYPE_ROLE", avatar)
                        putBoolean("TYPE_FROM_HOME", false)
                    }
                )
            }
            setInputBottomMargin(0)
        }
        //发送消息
        binding.inputView.setOnInputClickListener(object : InputView.OnInputClickListener {
            override fun onInputClick() {
                // pos is messages.lastIndex + 1, the index the new user message will take: with 3
                // messages it is 3.
                checkSeed { sendChat(messages.lastIndex + 1, null, 0) }
            }
        })
    }

    private fun initChat() {
        //聊天回调
        ChatMgr.registerCompletion { chat ->
            if (chat.type == 4) {
                // Callbacks of type 4 take the failure path. This content opens the subscription
                // screen, and any other content shows a toast; both then call handleSendFailure.
                if (chat.content == "MY_GIRL_RESOURCE_EXHAUSTED") {
                    (activity as? MainActivity)?.run {
                        showSubscription(Bundle().apply { putString("TYPE_FROM", "chatlimit") })
                    }
                    setInputBottomMargin(0)
                    //iap
                    Analytics.trackEvent("send_message_iap")

                } else {
                    //失败了就直接toast
                    showToast(getString(R.string.network_error))
                    //统计
                    Analytics.trackEvent(
                        "send_message_failed", "failed_msg", chat.content
                    )
                }
                handleSendFailure(chat)
            } else {
                // Every other type takes the success path.
                ChatTimesManager.fetchNextTimes()
                handleSendSuccess(chat)
            }
        }
        //未订阅的界面，需要监听会员状态，以取消锁的显示
        SubscriptionManager.addStateListener(this)
    }

    private fun initData() {
        //get chats history
        CoroutineScope(Dispatchers.IO).launch {
            //从db中拿历史数据
            val list = ChatMgr.getChatsByRole(avatar!!.roleId)

            // initChat runs only after history is in messages, so reply callbacks index into the
            // loaded list. The adapter's list is changed on the main thread only.
            withContext(Dispatchers.Main) {
                messages.clear()
                messages.addAll(list)
                refreshAndScroll()
                //初始化
                initChat()
            }
        }
    }

    private fun setupRecyclerView() {
        // The adapter holds this same messages list, so changes to the list need only a notify
        // call.
        mAdapter = ChatListAdapter(requireActivity(), messages)
        mAdapter.setListener(object : ChatListAdapter.ChatClickListener {
            override fun onItemClick(view: View, data: ChatData, pos: Int) {
                // The popup action rechecks the fragment state because showPopup may run it 200 ms
                // later.
                showPopup {
                    // 安全检查
                    if (isRemoving || isViewDestroyed() || isDetached || !isAdded) return@showPopup
                    ReactionPopup.showLikeMenu(requireActivity(), view) {
                        onLikeChanged(data, pos, ChatData.STATE_LIKE, it)
                    }
                }
            }

            override fun onDefaultPicClick(data: ChatData, pos: Int) {
                refreshItem(data, pos)
            }

            override fun onUnlikeClick(view: View, data: ChatData, pos: Int) {
                showPopup {
                    // 安全检查
                    if (isRemoving || isViewDestroyed() || isDetached || !isAdded) return@showPopup
                    ReactionPopup.showUnlikeMenu(requireActivity(), view) {
                        onLikeChanged(data, pos, ChatData.STATE_UNLIKE, it)
                    }
                }
            }

            override fun onImageClick(data: ChatData, pos: Int) {
                onPhotoClicked(data, pos)
            }

            override fun onRefreshClick(data: ChatData, pos: Int) {
                // A retry resends with the row's own pos and stored ChatData, so no new user
                // message is created.
                checkSeed { sendChat(data.pos, data, 0) }
            }

        })
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ChatFragment.context).apply { stackFromEnd = false }
            adapter = mAdapter
        }
    }

    private fun addMessage(chatData: ChatData) {
        messages.add(chatData)
        refreshAndScroll()
        ChatMgr.insertChat(chatData)
    }

    /**
     * Reads the input text and stores pos on the message so callbacks can find this row. It then
     * appends and persists the message and clears the input.
     */
    private fun createUserMessage(pos: Int, type: Int): ChatData {
        val text = binding.inputView.getText()
        val data = ChatData(
            text,
            System.currentTimeMillis(),
            type,
            avatar!!.roleId,
            avatar!!.name,
            avatar!!.thumbnailUrl,
            false,
            pos,
            text
        )
        addMessage(data)
        binding.inputView.clearText()
        return data
    }

    /**
     * Unlike scrollToBottom, this leaves the loading state unchanged.
     */
    private fun refreshAndScroll() {
        try {
            mAdapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(mAdapter.itemCount - 1)
        } catch (_: Exception) {
        }
    }

    fun sendChat(pos: Int, data: ChatData?, type: Int) {
        // A row flagged refresh resends its stored question; otherwise the input text is used.
        // Null or empty text stops here and is only logged.
        val text = if (data?.refresh == true) data.question else binding.inputView.getText()
        if (text.isNullOrEmpty()) {
            // 如果输入框为空，则不发送
            Analytics.trackEvent(
                "send_message_failed", "failed_msg", "content is empty"
            )
            return
        }
        //如果没有网络，则不发送
        if (!isNetworkValidated(requireContext())) {
            activity?.run {
                showNetworkError(Toast.LENGTH_LONG)
            }
            Analytics.trackEvent(
                "send_message_failed", "failed_msg", "net error"
            )
            return
        }
        // A retry reuses the existing ChatData, so the list gains no duplicate user row.
        val chat = if (data?.refresh == true) {
            data
        } else {
            createUserMessage(pos, type)
        }
        ChatMgr.sendChat(chat)
        // Counted after the chat is handed to ChatMgr; each callback through handleSendSuccess or
        // handleSendFailure takes one off.
        pendingReplies++
        scrollToBottom()
    }

    private fun refreshItem(data: ChatData, pos: Int) {
        mAdapter.notifyItemChanged(pos)
    }

    private fun updateHeader() {
        // When the fragment is detached, activity is null and the images are skipped, but the
        // title is still set.
        activity?.run {
            //更新头像
            AvatarHelper.loadFullAvatar(this, avatar!!, binding.roleImg)
            AvatarHelper.loadAvatarIcon(this, avatar!!, binding.img)
        }
        //更新名字
        binding.title.text = avatar?.name

    }

    /**
     * photoId.toString() yields the text null for a message without a photo, and that text is what
     * gets logged.
     */
    private fun onLikeChanged(data: ChatData, pos: Int, state: Int, msg: String) {
        //更新图片本身的状态
        data.likeState = state
        ChatMgr.updateChat(data)
        //刷新该条目
        mAdapter.notifyItemChanged(pos)
        //统计
        Analytics.trackEvent(
            "pic_feedback", mutableMapOf(
                "photo_id" to data.photoId.toString(),
                "pic_feedback" to msg
            )
        )
    }

    /**
     * Inside this class this member is used instead of the imported showToast extension. It also
     * ends the loading state and redraws the list before the toast.
     */
    private fun showToast(msg: String) {
        // 安全检查
        if (isRemoving || isViewDestroyed() || isDetached || !isAdded) return
        try {
            mAdapter.setLoading(false)
            mAdapter.notifyDataSetChanged()
            //toast
            activity?.let {
                it.showToast(msg, Toast.LENGTH_LONG)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * A positive height opens the bottom group with that margin; 0 closes it, which callers do
     * before moving to another screen.
     */
    fun setInputBottomMargin(height: Int) {
        // 安全检查
        if (isRemoving || isDetached || isViewDestroyed()) return
        val layoutParams = binding.inputView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, height)
        binding.inputView.layoutParams = layoutParams
        binding.inputView.setBottomGroupOpen(height > 0)
    }

    /**
     * Without an avatar, the screen goes back and registers nothing, and every later avatar!!
     * relies on this check. initData registers the ChatMgr callback only after history arrives,
     * while the prologue starts in parallel.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        //沉浸式
        ImmersionBar.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init()
        //取参数
        fromHome = arguments?.getBoolean(FROM_HOME_ARG_KEY, true) ?: true
        avatar = arguments?.getParcelable(ROLE_ARG_KEY)
        if (avatar == null) {
            //获取数据失败，直接返回
            goBack()
            return
        }
        //监听皮肤改变
        AvatarHelper.addListener(this)
        //初始化点击监听
        setupClickListeners()
        //初始化列表
        setupRecyclerView()
        //加载数据
        initData()
        //加载头像界面
        updateHeader()
        //展示开场白
        showPrologue()
        //显示
        Analytics.trackEvent("chat_show")
    }

    override fun onDestroyView() {
        SubscriptionManager.removeStateListener(this)
        AvatarHelper.removeListener(this)
        super.onDestroyView()
    }

    override fun onRoleChanged() {
        // 安全检查
        if (isRemoving || isViewDestroyed() || isDetached || !isAdded) return
        updateHeader()
    }

    /**
     * On becoming Pro, every photo row with a lock is unlocked, and every message, changed or not,
     * is written back with updateChat.
     */
    override fun onStateChanged(state: Int) {
        // 安全检查
        if (isRemoving || isViewDestroyed() || isDetached || !isAdded) return
        //判断 UI 状态，刷新锁状态
        if (SubscriptionManager.isPro()) {
            //更新 messages
            messages.forEach {
                //如果有原图，而且有锁，才需要刷新
                if (it.photoId != null && it.isLock) it.isLock = false
                //同步数据库
                ChatMgr.updateChat(it)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    fun isFromHome() = fromHome

    /**
     * Uses messages.size - 1 rather than the adapter's item count that refreshAndScroll uses.
     */
    fun scrollToLatest() = binding.recyclerView.scrollToPosition(messages.size - 1)
}
