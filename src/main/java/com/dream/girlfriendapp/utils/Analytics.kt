/*
 * Wraps an AnalyticsManager for event tracking and adds the same global properties to every event
 * before it is sent. init must run before identify or any track call, because segment is lateinit
 * and throws until it is set. Each trackEvent overload and trackPurchase builds a mutable map of
 * its own parameters and sends it through sendEvent. sendEvent merges in the common keys and
 * forwards the name and map to the manager.
 */
package com.dream.girlfriendapp.utils

import android.content.Context
import com.dream.girlfriendapp.App
import com.dream.girlfriendapp.BuildConfig
import com.dream.girlfriendapp.api.UserSessionManager
import com.dream.girlfriendapp.sub.SubscriptionManager

object Analytics {
    private lateinit var segment: AnalyticsManager

    /**
     * 初始化工具类的方法
     */
    fun init(context: Context) {
        segment = AnalyticsManager()
        segment.setup(context)
    }

    fun identify(id: String) {
        segment.identify(id)
    }

    /**
     * 这是工具类通用的方法，将逻辑的埋点行为发送出去
     * 主要作用是：
     * 自动把全局通用参数加进去
     */
    private fun sendEvent(name: String, params: MutableMap<String, Any>) {
        // Common keys are written after the caller's keys, so a caller key with the same name is
        // overwritten.
        addCommonParams(params)
        segment.track(name, params)
    }

    /**
     * 自动把全局通用参数加进去
     */
    private fun addCommonParams(params: MutableMap<String, Any>) {
        // BUILD_TYPE picks the label: "debug" gives Develop, "beta" gives Testing, and anything
        // else, such as "release", gives Production.
        params["enviroment"] = when {
            BuildConfig.BUILD_TYPE.contentEquals("debug") -> "Develop"
            BuildConfig.BUILD_TYPE.contentEquals("beta") -> "Testing"
            else -> "Production"
        }
        val appVersion = getVersionName(App.instance)
        val user_id = UserSessionManager.userId
        // States 3 and 2 map to the two paying labels; every other value counts as Free.
        val user_status =
            if (SubscriptionManager.state == 3) "Paying-Advanc"
            else if (SubscriptionManager.state == 2) "Paying"
            else "Free"
        params["user_id"] = user_id
        params["user_status"] = user_status
        params["app_version"] = appVersion
        // The timestamp is taken when the common keys are added, in epoch milliseconds.
        params["app_timestamp"]=System.currentTimeMillis()
        params["app_bundleId"]= BuildConfig.APPLICATION_ID
    }

    /**
     * 以下是不同类型的埋点的方法
     * 0.最简单埋点，只有事件名称(会自动把自定义参数加进去)
     * 1.传入一个键值对参数（k - v）
     * 2.传入一个键值对参数（k - v）, k是string，v是数字
     * 3.传入一个Map<k,v>集合
     */
    fun trackEvent(name: String) {
        sendEvent(name, mutableMapOf())
    }

    fun trackEvent(name: String, k: String, v: Int) {
        sendEvent(name, mutableMapOf(k to v))
    }

    fun trackEvent(name: String, k: String, v: String) {
        sendEvent(name, mutableMapOf(k to v))
    }

    /**
     * The caller's map is passed on as is, so after the call it also contains the common keys.
     */
    fun trackEvent(name: String, params: MutableMap<String, Any>) {
        sendEvent(name, params)
    }

    /**
     * 特有埋点的方法(有固定的特别的key参数)，把特有属性封装在对应的一个方法里面
     * 所有购买相关的埋点,全局公共参数+自定义参数 -------> 特有属性封装在里面
     */
    fun trackPurchase(
        name: String, entrance: String, price: String, productId: String,
        subscriptionID: String, currencyCode: String, currency: String
    ) {
        // Purchase fields are sent as strings under fixed keys, with the common keys added as for
        // any event.
        sendEvent(
            name, mutableMapOf(
                "entrance" to entrance,
                "im_price" to price,
                "im_product_id" to productId,
                "im_subscription_id" to subscriptionID,
                "im_currency" to currency,
                "im_currency_code" to currencyCode
            )
        )
    }
}
