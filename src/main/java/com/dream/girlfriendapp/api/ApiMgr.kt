/*
 * ApiMgr is a process-wide facade over two remote services: ChatBotApi for users, config,
 * conversations and messages, and AvatarApi for roles, clothes and avatars. Nearly every call runs
 * through runAuthenticated, which checks the network, restores or rebuilds the token and userId,
 * and only then runs the request. Error callbacks are wrapped so that error code 16 clears the
 * stored token, and the next call re-authenticates. Config, role page and clothes page are cached
 * in memory, and the page fetches load config "v1" first when it is missing.
 */
package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.App
import com.dream.girlfriendapp.bean.Avatar
import com.dream.girlfriendapp.bean.ClothesPage
import com.dream.girlfriendapp.bean.Config
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.Message
import com.dream.girlfriendapp.bean.RolePage
import com.dream.girlfriendapp.bean.Token
import com.dream.girlfriendapp.bean.User
import com.dream.girlfriendapp.bean.UserConversation
import com.dream.girlfriendapp.utils.Analytics
import com.dream.girlfriendapp.utils.DeviceId
import com.dream.girlfriendapp.utils.MmkvStore
import com.dream.girlfriendapp.utils.isNetworkValidated

object ApiMgr {
    private val userService by lazy { ChatBotApi() }
    private val roleService by lazy { AvatarApi() }

    private var config: Config? = null
    private var rolePage: RolePage? = null
    private var clothesPage: ClothesPage? = null

    private var pendingCallback: (() -> Unit)? = null
    private var initializing = false

    /**
     * The session is loaded once from MmkvStore when the object is first used. An empty string
     * means unknown and sends runAuthenticated into its recovery path.
     */
    private var token: String = MmkvStore.getString("sk_guser_tk", "")
    private var userId: String = MmkvStore.getString("sk_guser_di", "")

    fun getAvatars(
        roleId: String,
        onSuccess: ((List<Avatar>) -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null
    ) {
        runAuthenticated(
            { roleService.getAvatarsByRoleId(roleId, token, onSuccess, wrapErrorHandler(onError)) },
            wrapErrorHandler(onError)
        )
    }

    fun getClothesPage(
        onSuccess: ((ClothesPage) -> Unit)? = null, onError: ((ErrorMsg) -> Unit)? = null
    ) {
        // A cached page is returned at once, without a network check or authentication.
        clothesPage?.let {
            onSuccess?.invoke(it)
            return
        }

        // The page is only cached when userClothes is present, so a response without it is fetched
        // again on the next call.
        val successCallback: (ClothesPage) -> Unit = { data ->
            if (data.userClothes != null) {
                clothesPage = data
            }
            onSuccess?.invoke(data)
        }

        // config!! holds because this only runs after config was checked as non-null or was just
        // assigned from fetchConfig.
        val fetchOperation: () -> Unit = {
            roleService.getClothesPage(
                config!!.clothesPageId, token, successCallback, wrapErrorHandler(onError)
            )
        }

        runAuthenticated({
            if (config != null) {
                fetchOperation.invoke()
            } else {
                // onError is passed unwrapped here because fetchConfig already wraps it, so code
                // 16 is handled once, not twice.
                fetchConfig("v1", { cfg ->
                    config = cfg
                    fetchOperation.invoke()
                }, { onError?.invoke(it) })
            }
        }, wrapErrorHandler(onError))
    }

    /**
     * On code 16 only the token is cleared and userId is kept. For example, token "abc" and userId
     * "u1" become "" and "u1", so the next runAuthenticated takes the token-only refresh branch.
     */
    private fun wrapErrorHandler(onError: ((ErrorMsg) -> Unit)? = null): (ErrorMsg) -> Unit = {
        if (it.code == 16) {
            token = ""
            // The cleared token is written to the session store so it stays cleared after a
            // restart.
            UserSessionManager.saveSession(token, userId)
            Analytics.trackEvent("token_expired")
        }
        onError?.invoke(it)
    }

    private fun fetchUser(
        onSuccess: ((User) -> Unit)? = null, onError: ((ErrorMsg) -> Unit)? = null
    ) {
        userService.fetchUser(onSuccess, onError)
    }

    fun fetchConfig(
        configId: String,
        onSuccess: ((Config) -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null
    ) {
        runAuthenticated(
            { userService.fetchConfig(configId, token, onSuccess, wrapErrorHandler(onError)) },
            wrapErrorHandler(onError)
        )
    }

    fun fetchServerTime(
        onSuccess: ((Long) -> Unit)? = null, onError: ((ErrorMsg) -> Unit)? = null
    ) {
        runAuthenticated(
            { userService.fetchLastSeenTime(userId, token, onSuccess, wrapErrorHandler(onError)) },
            wrapErrorHandler(onError)
        )
    }

    fun getRolePage(
        onSuccess: ((RolePage) -> Unit)? = null, onError: ((ErrorMsg) -> Unit)? = null
    ) {
        rolePage?.let {
            onSuccess?.invoke(it)
            return
        }

        // As with clothes, the page is only cached when roleData is present.
        val successCallback: (RolePage) -> Unit = { data ->
            if (data.roleData != null) {
                rolePage = data
            }
            onSuccess?.invoke(data)
        }

        val fetchOperation: () -> Unit = {
            roleService.getRolePage(
                config!!.rolePageId, token, successCallback, wrapErrorHandler(onError)
            )
        }

        runAuthenticated({
            if (config != null) {
                fetchOperation.invoke()
            } else {
                fetchConfig("v1", { cfg ->
                    config = cfg
                    fetchOperation.invoke()
                }, { onError?.invoke(it) })
            }
        }, wrapErrorHandler(onError))
    }

    fun getUserAvatar(
        onSuccess: ((Avatar) -> Unit)? = null, onError: ((ErrorMsg) -> Unit)? = null
    ) {
        runAuthenticated(
            { roleService.getUserAvatarByUid(userId, token, onSuccess, wrapErrorHandler(onError)) },
            wrapErrorHandler(onError)
        )
    }

    fun getUserConversation(
        roleId: String,
        onSuccess: ((UserConversation) -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null
    ) {
        runAuthenticated(
            {
                userService.fetchConversation(
                    roleId, token, onSuccess, wrapErrorHandler(onError)
                )
            }, wrapErrorHandler(onError)
        )
    }

    fun getUserConversations(
        roleIdList: List<String>,
        onSuccess: ((List<UserConversation>) -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null
    ) {
        runAuthenticated(
            { userService.fetchConversations(roleIdList, token, onSuccess, wrapErrorHandler(onError)) }, wrapErrorHandler(onError)
        )
    }

    fun selectAvatar(
        avatarId: String, onSuccess: (() -> Unit)? = null, onError: ((ErrorMsg) -> Unit)? = null
    ) {
        runAuthenticated(
            { roleService.setUserAvatar(avatarId, token, onSuccess, wrapErrorHandler(onError)) },
            wrapErrorHandler(onError)
        )
    }

    /**
     * Concurrent callers are merged: each call overwrites pendingCallback, and a call made while a
     * fetch is in flight returns early. Only the most recent onSuccess is invoked when the fetch
     * ends.
     */
    fun initialize(
        onSuccess: (() -> Unit)? = null,
    ) {
        pendingCallback = onSuccess

        // finish also runs on error, so onSuccess signals that initialization has ended, not that
        // it succeeded, and initializing is reset so a later call can retry.
        val finish: () -> Unit = {
            pendingCallback?.invoke()
            pendingCallback = null
            initializing = false
        }

        config?.let {
            finish()
            return@initialize
        }

        if (initializing) return
        initializing = true

        // getRolePage is started without callbacks only to warm the cache, and finish does not
        // wait for it.
        fetchConfig(
            "v1", onSuccess = { cfg ->
                config = cfg
                getRolePage()
                finish()
            }, onError = {
                finish()
            })
    }

    fun updateNickname(
        name: String, onSuccess: ((User) -> Unit)? = null, onError: ((ErrorMsg) -> Unit)? = null
    ) {
        runAuthenticated(
            {
                userService.updateNickname(
                    userId,
                    name,
                    token,
                    onSuccess,
                    wrapErrorHandler(onError)
                )
            }, wrapErrorHandler(onError)
        )
    }


    fun sendMessage(
        msg: String,
        conversationId: String,
        onSuccess: ((Message) -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null
    ) {
        runAuthenticated({
            userService.sendMessage(
                userId, msg, conversationId, token, onSuccess, wrapErrorHandler(onError)
            )
        }, wrapErrorHandler(onError))
    }

    private fun login(
        account: String,
        credential: String,
        onSuccess: ((Token) -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null
    ) {
        userService.authenticate(account, credential, onSuccess, onError)
    }

    /**
     * Each call checks the network, then makes sure that both token and userId exist before
     * running action. When both are already in memory, action runs directly. Otherwise the session
     * store is consulted, and the missing parts are rebuilt by fetching the user and/or logging in
     * again.
     */
    private fun runAuthenticated(
        action: () -> Unit, onError: ((ErrorMsg) -> Unit)? = null
    ) {
        val ctx = App.instance

        if (!isNetworkValidated(ctx)) {
            // The error message string is passed straight to onError, and no request is made.
            onError?.invoke(ErrorMsg("NETWORK_UNAVAILABLE"))
            return
        }

        // The login uses DeviceId.emailAddress as the account and the current token as the
        // credential. A new token is stored and persisted before action runs, so action uses the
        // fresh token.
        val tokenRefresh: () -> Unit = {
            login(DeviceId.emailAddress, token, onSuccess = { it ->
                Analytics.trackEvent("token_expired_retry_success")

                token = it.token

                UserSessionManager.saveSession(token, userId)

                action.invoke()
            }, onError = onError)
        }

        // The user fetch fills in userId, and then it always chains into tokenRefresh, even when a
        // token is already present.
        val runTask: () -> Unit = {
            fetchUser(onSuccess = { it ->
                userId = it.id

                UserSessionManager.saveSession(token, userId)

                tokenRefresh.invoke()
            }, onError = onError)
        }

        // The session store is only consulted when something is missing in memory. Whatever it
        // returns overwrites both fields, including empty values.
        if (token.isEmpty() || userId.isEmpty()) {
            UserSessionManager.fetchUserSession { tk, uid ->
                token = tk
                userId = uid

                // There are four cases. Both empty, or token present with userId empty, go to
                // runTask, which fetches the user and then the token. Token empty with userId
                // present only refreshes the token. Both present runs action directly. For
                // example, ("", "u1") skips the user fetch and goes straight to login.
                when {
                    tk.isEmpty() && uid.isEmpty() -> {
                        runTask.invoke()
                    }

                    tk.isNotEmpty() && uid.isEmpty() -> {
                        runTask.invoke()
                    }

                    tk.isEmpty() && uid.isNotEmpty() -> {
                        tokenRefresh.invoke()
                    }

                    else -> {
                        action.invoke()
                    }
                }
            }
        } else {
            action.invoke()
        }
    }
}
