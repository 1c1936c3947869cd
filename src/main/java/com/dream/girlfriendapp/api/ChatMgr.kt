/*
 * ChatMgr stores chat records through the Room chat DAO and sends user messages through ApiMgr,
 * turning each reply or error into a ChatData for the UI. Every write (insert, update, delete)
 * posts a change notification to registered listeners on the main thread once the database call
 * finishes. Conversations are cached in memory per role. sendChat reuses a cached conversation, or
 * fetches and caches one before sending. Results reach one registered completion callback.
 */
package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.App
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.Message
import com.dream.girlfriendapp.bean.UserConversation
import com.dream.girlfriendapp.data.AvatarData
import com.dream.girlfriendapp.data.ChatData
import com.dream.girlfriendapp.room.ChatDatabase
import com.dream.girlfriendapp.utils.Analytics
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ChatMgr {

    interface ChangeListener {
        fun onChanged()
    }

    private val listeners = ConcurrentLinkedQueue<ChangeListener>()

    /**
     * Holds a single callback, so registerCompletion replaces any earlier one and clearCompletion
     * drops it; replies arriving while it is null are still stored but not delivered.
     */
    private var completionCallback: ((ChatData) -> Unit) ?= null

    fun registerCompletion(onCompletion: (ChatData) -> Unit){
        completionCallback = onCompletion
    }

    fun clearCompletion(){
        completionCallback = null
    }

    /**
     * Listeners run on the main dispatcher after the database work, under the same monitor that
     * addListener and removeListener take, so the set cannot change mid-iteration.
     */
    private fun notifyListeners() {
        CoroutineScope(Dispatchers.Main).launch {
            synchronized(this@ChatMgr){
                listeners.forEach {
                    it.onChanged()
                }
            }
        }
    }

    fun addListener(listener: ChangeListener){
        synchronized(this){
            listeners.add(listener)
        }
    }

    fun removeListener(listener: ChangeListener){
        synchronized(this){
            if (listeners.isNotEmpty()) {
                listeners.remove(listener)
            }
        }
    }

    private val chatDao = ChatDatabase.getDatabase(App.context).chatDao()

    /**
     * The generated row id is written back into the caller's object only after the background
     * insert, so data.id is not yet set when this returns.
     */
    fun insertChat(data: ChatData){
        CoroutineScope(Dispatchers.IO).launch {
            val id = chatDao.insertChat(data)
            data.id = id
            notifyListeners()
        }
    }

    /**
     * Same insert as insertChat but on the calling thread, so data.id is already assigned when it
     * returns.
     */
    fun saveChat(data: ChatData){
        data.id = chatDao.insertChat(data)
        notifyListeners()
    }

    fun deleteAll(){
        CoroutineScope(Dispatchers.IO).launch {
            chatDao.deleteAll()
            notifyListeners()
        }
    }

    fun updateChat(data: ChatData){
        CoroutineScope(Dispatchers.IO).launch{
            chatDao.updateChat(data)
            notifyListeners()
        }
    }

    fun deleteChat(data: ChatData){
        CoroutineScope(Dispatchers.IO).launch{
            chatDao.deleteChat(data)
            notifyListeners()
        }
    }


    fun getAllChats(): ArrayList<ChatData>{
        return chatDao.getAll() as ArrayList<ChatData>
    }

    /**
     * A null role yields an empty list without querying; otherwise only TYPE_IMG rows for the role
     * with lock false.
     */
    fun getRecentChatsByRole(roleId: String?): ArrayList<ChatData>{
        if (roleId == null) return arrayListOf()
        return chatDao.getByRoleTypeAndLock(roleId, ChatData.TYPE_IMG, false) as ArrayList<ChatData>
    }

    fun getChatsByRole(roleId: String?): ArrayList<ChatData>{
        if (roleId == null) return arrayListOf()
        return chatDao.getByRoleId(roleId) as ArrayList<ChatData>
    }

    fun getChatsByType(): ArrayList<ChatData>{
        return chatDao.getByTypeAndLock(ChatData.TYPE_IMG, false) as ArrayList<ChatData>
    }

    private val conversations = arrayListOf<UserConversation>()

    /**
     * Runs only while the cache is empty; a successful fetch replaces it wholesale, and a failure
     * is ignored, so a later call retries.
     */
    fun initConversations(avatars: List<AvatarData>) {
        if (conversations.isNotEmpty()) return
        val roleIds = avatars.map {
            it.roleId
        }
        ApiMgr.getUserConversations(roleIds, {
            conversations.clear()
            conversations.addAll(it)
        }, {})
    }

    fun sendChat(data: ChatData){
        // On reply, a message flagged for refresh is cleared and saved, then the reply is stored
        // as a new type 1 row carrying the sent content and pos, and passed to the callback.
        val onSuccess: (Message) -> Unit = {
            if (data.refresh){
                data.refresh = false
                updateChat(data)
            }
            val receiveData = ChatData(it.content, it.createdAt, 1,
                data.roleId, data.roleName, data.roleIcon,
                false, data.pos, data.content,
                false, false, it.thumbnailUrl, it.photoUrl, it.photoId,
                it.giftId)
            insertChat(receiveData)
            completionCallback?.invoke(receiveData)
            Analytics.trackEvent("send_message_success")
            if (data.type == 7){
                Analytics.trackEvent("gift_send_success")
            }else if (data.type == 9){
                Analytics.trackEvent("dates_send_success")
            }
        }
        val onError: (ErrorMsg) -> Unit = {
            // Gift and date messages report no error entry
            if (data.type != 7 && data.type != 9){
                // The flag marks the failed message for a later resend; the type 4 error record
                // sent to the callback is never inserted.
                data.refresh = true
                updateChat(data)
                var content = App.context.getString(R.string.network_error)
                // Error code 8 means the chat resource is exhausted
                if (it.code == 8){
                    ChatTimesManager.sendTimes()
                    content = "MY_GIRL_RESOURCE_EXHAUSTED"
                }
                completionCallback?.invoke(ChatData(content, System.currentTimeMillis(), 4,
                    data.roleId, null, null, true, data.pos, data.content))
            }
        }

        fun sendMessage(conversation: UserConversation){
            ApiMgr.sendMessage(data.content, conversation.id, onSuccess, onError)
        }

        // Matches on roleId, so a role whose conversation came from initConversations or an
        // earlier send needs no extra request.
        val conversation = conversations.find {
            return@find data.roleId.contentEquals(it.roleId)
        }
        if (conversation != null) {
            sendMessage(conversation)
        }else{
            // On a cache miss the conversation is fetched and cached before sending, and a failed
            // fetch goes through the same onError path as a failed send.
            ApiMgr.getUserConversation(data.roleId, {
                conversations.add(it)
                sendMessage(it)
            }, onError)
        }
    }

}
