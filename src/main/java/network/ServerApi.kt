/*
 * Declares the requests Retrofit builds. Each method returns a Call that the caller runs itself,
 * synchronously or with a callback. Only createUser and authenticate send no Authorization header.
 * Every other method takes the header value as its first argument. Each request object becomes the
 * JSON body through the Gson converter that ServerApiProvider adds.
 */
package network

import com.dream.girlfriendapp.bean.AuthenticateRequest
import com.dream.girlfriendapp.bean.AuthenticateResponse
import com.dream.girlfriendapp.bean.ChatRequest
import com.dream.girlfriendapp.bean.ChatResponse
import com.dream.girlfriendapp.bean.ClothesPage
import com.dream.girlfriendapp.bean.Config
import com.dream.girlfriendapp.bean.CreateUserRequest
import com.dream.girlfriendapp.bean.Friendship
import com.dream.girlfriendapp.bean.GetAvatarByRoleIdRequest
import com.dream.girlfriendapp.bean.GetAvatarByRoleIdResponse
import com.dream.girlfriendapp.bean.GetClothesPageRequest
import com.dream.girlfriendapp.bean.GetConfigRequest
import com.dream.girlfriendapp.bean.GetFriendshipRequest
import com.dream.girlfriendapp.bean.GetRolePageRequest
import com.dream.girlfriendapp.bean.GetUserAvatarByUidRequest
import com.dream.girlfriendapp.bean.GetUserAvatarByUidResponse
import com.dream.girlfriendapp.bean.GetUserConversationsByRoleIdRequest
import com.dream.girlfriendapp.bean.GetUserConversationsByRoleIdResponse
import com.dream.girlfriendapp.bean.RolePage
import com.dream.girlfriendapp.bean.SetUserAvatarRequest
import com.dream.girlfriendapp.bean.SetUserAvatarResponse
import com.dream.girlfriendapp.bean.UpdateUserRequest
import com.dream.girlfriendapp.bean.User
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The app's HTTP JSON API. Every call is a POST of a JSON body; the calls made for a signed-in user
 * carry the token as `Authorization: bearer <token>`. A failure answers a non-200 status with the
 * error body `{code, message, details}` (see ErrorMapper).
 */
interface ServerApi {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's own path rather
     * than the host root. The same holds for every path here.
     */
    @POST("v1/users/create")
    fun createUser(@Body request: CreateUserRequest): Call<User>

    @POST("v1/users/authenticate")
    fun authenticate(@Body request: AuthenticateRequest): Call<AuthenticateResponse>

    /**
     * bearer is the whole header value, sent as given, so for the token abc the caller passes
     * "bearer abc". Retrofit adds no scheme.
     */
    @POST("v1/users/update")
    fun updateUser(@Header("Authorization") bearer: String, @Body request: UpdateUserRequest): Call<User>

    @POST("v1/config/get")
    fun getConfig(@Header("Authorization") bearer: String, @Body request: GetConfigRequest): Call<Config>

    @POST("v1/friendship/get")
    fun getFriendship(@Header("Authorization") bearer: String, @Body request: GetFriendshipRequest): Call<Friendship>

    @POST("v1/conversations/by-role")
    fun getUserConversationsByRoleId(
        @Header("Authorization") bearer: String,
        @Body request: GetUserConversationsByRoleIdRequest
    ): Call<GetUserConversationsByRoleIdResponse>

    /**
     * For a non-2xx answer, Retrofit leaves Response.body() null and puts the error JSON in
     * errorBody(). ErrorMapper.map reads that body and closes it.
     */
    @POST("v1/chat/send")
    fun chat(@Header("Authorization") bearer: String, @Body request: ChatRequest): Call<ChatResponse>

    @POST("v1/avatars/by-role")
    fun getAvatarByRoleId(
        @Header("Authorization") bearer: String,
        @Body request: GetAvatarByRoleIdRequest
    ): Call<GetAvatarByRoleIdResponse>

    @POST("v1/clothes-page/get")
    fun getClothesPage(@Header("Authorization") bearer: String, @Body request: GetClothesPageRequest): Call<ClothesPage>

    @POST("v1/role-page/get")
    fun getRolePage(@Header("Authorization") bearer: String, @Body request: GetRolePageRequest): Call<RolePage>

    @POST("v1/user-avatar/get")
    fun getUserAvatarByUid(
        @Header("Authorization") bearer: String,
        @Body request: GetUserAvatarByUidRequest
    ): Call<GetUserAvatarByUidResponse>

    /**
     * A returned Call can be executed only once. To send the same request again, use clone() on it
     * or call the method anew.
     */
    @POST("v1/user-avatar/set")
    fun setUserAvatar(@Header("Authorization") bearer: String, @Body request: SetUserAvatarRequest): Call<SetUserAvatarResponse>
}
