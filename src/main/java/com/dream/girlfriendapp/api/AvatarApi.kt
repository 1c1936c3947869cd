/*
 * Sends five avatar-related requests to the server and returns each result through optional
 * callbacks. Each method builds a request object, gets a Retrofit Call from ServerApiProvider with
 * an Authorization-style value of "bearer " plus the token, and enqueues it. The outcome is then
 * handed to the Main dispatcher. An HTTP 200 with a body goes to onSuccess. Any other response
 * goes to onError through ErrorMapper.map(errorBody()), and a transport failure becomes an
 * ErrorMsg holding the throwable's message. The methods share no state and can be called in any
 * order.
 */
package com.dream.girlfriendapp.api

import com.dream.girlfriendapp.bean.Avatar
import com.dream.girlfriendapp.bean.ClothesPage
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.bean.GetAvatarByRoleIdRequest
import com.dream.girlfriendapp.bean.GetAvatarByRoleIdResponse
import com.dream.girlfriendapp.bean.GetClothesPageRequest
import com.dream.girlfriendapp.bean.GetRolePageRequest
import com.dream.girlfriendapp.bean.GetUserAvatarByUidRequest
import com.dream.girlfriendapp.bean.GetUserAvatarByUidResponse
import com.dream.girlfriendapp.bean.RolePage
import com.dream.girlfriendapp.bean.SetUserAvatarRequest
import com.dream.girlfriendapp.bean.SetUserAvatarResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorMapper
import network.ServerApiProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields. Each call creates its own CoroutineScope, so the launched work is not tied to
 * any lifecycle and nothing here can cancel it.
 */
class AvatarApi {

    /**
     * Returns at once; the role's avatar list or an error arrives later through the callbacks, and
     * either callback may be omitted.
     */
    fun getAvatarsByRoleId(
        roleId: String,
        token: String,
        onSuccess: ((avatars: List<Avatar>) -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null,
    ) {
        // The IO coroutine only builds and enqueues the call; enqueue does not block, so this
        // coroutine ends right after it.
        CoroutineScope(Dispatchers.IO).launch {
            val getAvatarByRoleIdRequest = GetAvatarByRoleIdRequest(roleId = roleId)
            // For a token "abc" the header value sent is "bearer abc"; an empty token still yields
            // "bearer ".
            val responseCall =
                ServerApiProvider.getServerApi()
                    .getAvatarByRoleId(
                        "bearer $token",
                        getAvatarByRoleIdRequest
                    )
            // Retrofit invokes exactly one of onResponse or onFailure for this enqueued call.
            responseCall.enqueue(object : Callback<GetAvatarByRoleIdResponse> {
                override fun onResponse(
                    call: Call<GetAvatarByRoleIdResponse>,
                    response: Response<GetAvatarByRoleIdResponse>
                ) {
                    // Relaunching on Main means the caller's callbacks always run on the main
                    // dispatcher, whichever thread Retrofit delivers on.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Only status 200 counts as success. A 201 or 204 takes the error branch,
                        // and because Retrofit fills errorBody only for non-2xx responses,
                        // ErrorMapper then receives null.
                        if (response.code() == 200 && response.body() != null) {
                            // This nested launch is dispatched again, so onSuccess runs in a later
                            // main-thread turn than the status check.
                            CoroutineScope(Dispatchers.Main).launch {
                                // Only the avatars list is passed on; the rest of the response
                                // wrapper is dropped.
                                onSuccess?.invoke(response.body()!!.avatars)
                            }
                        } else {
                            // A non-200 response body, such as a 401 or 500 error payload, is
                            // turned into an ErrorMsg by ErrorMapper.
                            onError?.invoke(
                                ErrorMapper.map(
                                    response.errorBody(),
                                )
                            )
                        }
                    }
                }

                // Reached for connection errors, timeouts, cancellation or a body that fails to
                // convert; throwable.message may be null, so the ErrorMsg message can be null.
                override fun onFailure(
                    call: Call<GetAvatarByRoleIdResponse>,
                    throwable: Throwable,
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        onError?.invoke(
                            ErrorMsg(
                                message = throwable.message,
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Fetches one page of clothes by its id and hands the whole ClothesPage body to onSuccess.
     */
    fun getClothesPage(
        clothesPageId: String,
        token: String,
        onSuccess: ((clothes: ClothesPage) -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val getClothesPageRequest = GetClothesPageRequest(id = clothesPageId)
            val responseCall =
                ServerApiProvider.getServerApi()
                    .getClothesPage(
                        "bearer $token",
                        getClothesPageRequest
                    )
            responseCall.enqueue(object : Callback<ClothesPage> {
                override fun onResponse(
                    call: Call<ClothesPage>,
                    response: Response<ClothesPage>
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The same rule as the avatar lookup applies: anything other than exactly
                        // 200 with a body reaches onError.
                        if (response.code() == 200 && response.body() != null) {
                            CoroutineScope(Dispatchers.Main).launch {
                                onSuccess?.invoke(response.body()!!)
                            }
                        } else {
                            onError?.invoke(
                                ErrorMapper.map(
                                    response.errorBody(),
                                )
                            )
                        }
                    }
                }

                // Network or conversion failures are reported with only the throwable's message
                // and no status code.
                override fun onFailure(
                    call: Call<ClothesPage>,
                    throwable: Throwable,
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        onError?.invoke(
                            ErrorMsg(
                                message = throwable.message,
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Fetches one role page by its id; the flow is identical to getClothesPage, with RolePage as
     * the body type.
     */
    fun getRolePage(
        rolePageId: String,
        token: String,
        onSuccess: ((rolePage: RolePage) -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val getRolePageRequest = GetRolePageRequest(id = rolePageId)
            val responseCall =
                ServerApiProvider.getServerApi()
                    .getRolePage(
                        "bearer $token",
                        getRolePageRequest
                    )
            responseCall.enqueue(object : Callback<RolePage> {
                override fun onResponse(
                    call: Call<RolePage>,
                    response: Response<RolePage>
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // A 200 with a null body also falls to onError, with a null errorBody
                        // passed to ErrorMapper.
                        if (response.code() == 200 && response.body() != null) {
                            CoroutineScope(Dispatchers.Main).launch {
                                onSuccess?.invoke(response.body()!!)
                            }
                        } else {
                            onError?.invoke(
                                ErrorMapper.map(
                                    response.errorBody(),
                                )
                            )
                        }
                    }
                }

                override fun onFailure(
                    call: Call<RolePage>,
                    throwable: Throwable,
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        onError?.invoke(
                            ErrorMsg(
                                message = throwable.message,
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Looks up the avatar currently set for a user id. Unlike the other methods, it also requires
     * the response's avatars field to be present before reporting success.
     */
    fun getUserAvatarByUid(
        userId: String,
        token: String,
        onSuccess: ((avatar: Avatar) -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val getUserAvatarByUidRequest = GetUserAvatarByUidRequest(uid = userId)
            val responseCall =
                ServerApiProvider.getServerApi()
                    .getUserAvatarByUid(
                        "bearer $token",
                        getUserAvatarByUidRequest
                    )
            responseCall.enqueue(object : Callback<GetUserAvatarByUidResponse> {
                override fun onResponse(
                    call: Call<GetUserAvatarByUidResponse>,
                    response: Response<GetUserAvatarByUidResponse>
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // A 200 whose body has null avatars fails this test, so onError is called
                        // with ErrorMapper.map of a null errorBody rather than onSuccess.
                        if (
                            (response.code() == 200 && response.body() != null && response.body()!!.avatars != null)
                        ) {
                            // After the check above, this let always runs. onSuccess is called
                            // directly in this Main coroutine, without the extra nested launch the
                            // other methods use.
                            response.body()!!.avatars?.let {
                                onSuccess?.invoke(it)
                            }
                        } else {
                            onError?.invoke(ErrorMapper.map(response.errorBody()))
                        }
                    }
                }

                // The failure path matches the other methods: a bare ErrorMsg carrying only the
                // throwable's message.
                override fun onFailure(
                    call: Call<GetUserAvatarByUidResponse>,
                    throwable: Throwable,
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        onError?.invoke(
                            ErrorMsg(
                                message = throwable.message,
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Asks the server to make avatarId the user's avatar. onSuccess takes no arguments, so the
     * response content is never read.
     */
    fun setUserAvatar(
        avatarId: String,
        token: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((ErrorMsg) -> Unit)? = null,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val setUserAvatarRequest = SetUserAvatarRequest(id = avatarId)
            val responseCall =
                ServerApiProvider.getServerApi()
                    .setUserAvatar(
                        "bearer $token",
                        setUserAvatarRequest
                    )
            responseCall.enqueue(object : Callback<SetUserAvatarResponse> {
                override fun onResponse(
                    call: Call<SetUserAvatarResponse>,
                    response: Response<SetUserAvatarResponse>
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Success needs status 200 and a non-null body, though nothing from that
                        // body is used.
                        if (response.code() == 200 && response.body() != null) {
                            CoroutineScope(Dispatchers.Main).launch {
                                onSuccess?.invoke()
                            }
                        } else {
                            // A rejected update, such as a non-200 status, is reported through
                            // ErrorMapper in the same way as the read requests.
                            onError?.invoke(
                                ErrorMapper.map(
                                    response.errorBody(),
                                )
                            )
                        }
                    }
                }

                // A dropped connection is reported as failure even if the server may already have
                // applied the change.
                override fun onFailure(
                    call: Call<SetUserAvatarResponse>,
                    throwable: Throwable,
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        onError?.invoke(
                            ErrorMsg(
                                message = throwable.message,
                            )
                        )
                    }
                }
            })
        }
    }
}
