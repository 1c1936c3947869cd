package network

import com.dream.girlfriendapp.App
import com.dream.girlfriendapp.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit service of the app's HTTP JSON API. It is built once, on first use, from any
 * thread; the base URL is the app's `server_base_url` setting (this machine).
 */
object ServerApiProvider {

    private val api: ServerApi by lazy {
        Retrofit.Builder()
            .baseUrl(App.context.getString(R.string.server_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServerApi::class.java)
    }

    fun getServerApi(): ServerApi = api
}
