/*
 * Keeps the app's subscription state and product details in one place and starts purchase flows.
 * The state (1 not subscribed, 3 subscribed) is read from MmkvStore at start-up.
 * fetchSubscriberInfo refreshes it from the entitlement list, and a completed purchase sets it to
 * 3; each change is saved and pushed to the registered StateListeners. fetchSkuDetails fills the
 * productDetails cache, which launchPurchaseFlow needs before any purchase can start, and it tells
 * ProductListeners of each load. launchPurchaseFlow picks a plain purchase or an upgrade from the
 * current state.
 */
package com.dream.girlfriendapp.sub

import android.app.Activity
import app.util.showNetworkError
import app.util.showToast
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dream.girlfriendapp.utils.MmkvStore
import com.dream.girlfriendapp.utils.trackCancelPay
import com.dream.girlfriendapp.utils.trackIapTotalSuccess
import com.callavan.Appflow
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.models.PurchasesError
import com.selbelia.iapservice.models.UpgradeInfo
import iap.IapIap
import java.util.concurrent.ConcurrentLinkedQueue

object SubscriptionManager {
    private val productIds = listOf(
        "monthly_pro",
        "yearly_pro",
    )

    /**
     * Product details keyed by product id. fetchSkuDetails merges each result into this map and
     * nothing here removes entries, so ids from earlier loads stay.
     */
    val productDetails = mutableMapOf<String, ProductDetails>()

    /**
     * SKU详情查询结果成功回调
     */
    private var successCallback: (() -> Unit)? = null

    /**
     * SKU详情查询结果失败回调
     */
    private var errorCallback: (() -> Unit)? = null

    /**
     * 当前用户已订阅的产品ID
     */
    var currentProductId = ""

    /**
     * SKU详情查询标志
     */
    private var fetchingSkus = false

    /**
     * 当前订阅状态（1：未订阅，3：已订阅）
     */
    var state = MmkvStore.getInt("sk_bus_setat", 1)

    /**
     * 订阅状态变更监听池
     */
    private val stateListeners = ConcurrentLinkedQueue<StateListener>()

    /**
     * Listeners told each time fetchSkuDetails stores new product details.
     */
    private val productListeners = ConcurrentLinkedQueue<ProductListener>()

    /**
     * 添加数据更新监听
     */
    fun addProductListener(listener: ProductListener) {
        // 立即回调一次当前数据
        listener.onProductsLoaded(productDetails)
        // The listener is called with the current cache before it is added and outside the lock,
        // so it may get an empty map if no load has finished yet.
        synchronized(this) {
            productListeners.add(listener)
        }
    }

    /**
     * 移除数据更新监听
     */
    fun removeProductListener(listener: ProductListener) {
        synchronized(this) {
            if (!productListeners.isEmpty()) {
                productListeners.remove(listener)
            }
        }
    }

    /**
     * 添加订阅状态变更监听
     */
    fun addStateListener(listener: StateListener) {
        // 立即回调一次当前状态
        listener.onStateChanged(state)
        synchronized(this) {
            stateListeners.add(listener)
        }
    }

    /**
     * 移除订阅状态变更监听
     */
    fun removeStateListener(listener: StateListener) {
        synchronized(this) {
            if (!stateListeners.isEmpty()) {
                stateListeners.remove(listener)
            }
        }
    }

    /**
     * 通知状态变更
     */
    private fun notifyStateListeners(state: Int) {
        // Listeners run while the lock on this object is held, so another thread adding or
        // removing a listener waits until notification ends.
        synchronized(this) {
            stateListeners.forEach {
                it?.onStateChanged(state)
            }
        }
    }


    /**
     * 通知数据更新
     */
    private fun notifyProductListeners(productGroupMap: Map<String, ProductDetails>) {
        synchronized(this) {
            productListeners.forEach {
                it?.onProductsLoaded(productGroupMap)
            }
        }
    }

    /**
     * 更新订阅状态并通知所有监听者
     */
    fun updateState(state: Int) {
        // Assign, persist, then notify, so listeners that call isPro() already see the new value.
        this.state = state
        saveState(this.state)
        notifyStateListeners(this.state)
    }

    /**
     * 保存订阅状态
     */
    fun saveState(state: Int) {
        MmkvStore.putInt("sk_bus_setat", state)
    }

    /**
     * 查询订阅情况
     */
    fun fetchSubscriberInfo(
        onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null
    ) {
        Appflow.getSubscriberInfo(object : ReceivePurchaserInfoListener {
            override fun onError(error: PurchasesError) {
                onFailure?.invoke()
            }

            override fun onReceived(subscriber: IapIap.Subscriber) {
                var activeProductId = ""
                // Only active entitlements whose id is a subscription or lifetime product count;
                // when several match, the last one in the list sets activeProductId.
                subscriber.entitlementsList.forEach {
                    if (it.isActive) {
                        val productId: String = it.productId ?: ""
                        // The else branch leaves the lambda before the assignment, so an unknown
                        // active product changes neither state nor activeProductId.
                        state = when {
                            isSubscriptionProduct(productId) -> {
                                3
                            }

                            isLifetimeProduct(productId) -> {
                                3
                            }

                            else -> {
                                // 其它产品忽略
                                return@forEach
                            }
                        }
                        activeProductId = productId
                    }
                }
                currentProductId = activeProductId
                // 如果没有有效订阅
                if (currentProductId.isEmpty()) {
                    // With no matching entitlement the state falls back to 1. For example, a list
                    // whose entries are all inactive gives state 1 and an empty currentProductId.
                    state = 1
                }
                // 更新订阅状态并通知监听者
                updateState(state)
                // onSuccess runs only after the new state has been saved and listeners notified.
                onSuccess?.invoke()
            }
        })
    }

    /**
     *从谷歌商店查询产品详情
     */
    fun fetchSkuDetails(
        onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null
    ) {
        // The callbacks are stored before the busy check, so a second call during a running query
        // replaces the first caller's pair. Only the latest pair is invoked, once, when that query
        // ends.
        successCallback = onSuccess
        errorCallback = onFailure
        if (fetchingSkus) return
        fetchingSkus = true
        // Only monthly_pro and yearly_pro are requested here.
        Appflow.getSkuDetails(productIds, object : SkuDetailsListener {
            override fun onError(error: PurchasesError) {
                errorCallback?.invoke()
                errorCallback = null
                fetchingSkus = false
            }

            override fun onReceived(map: HashMap<String, ProductDetails>) {
                //记录下数据到内存缓存
                productDetails.putAll(map)
                successCallback?.invoke()
                successCallback = null
                // The flag is cleared before product listeners are notified, so a listener may
                // start a new fetch.
                fetchingSkus = false
                // 通知所有监听者数据更新
                notifyProductListeners(productDetails)
            }
        })
    }

    /**
     *权益中是否有该产品
     */
    fun isProductOwned(productId: String): Boolean {
        return false
    }

    /**
     * 是否已经请求到数据
     */
    fun hasProductDetails(): Boolean {
        // True once any load has stored at least one product, even if other requested ids were
        // missing.
        return productDetails.isNotEmpty()
    }

    /**
     * 是否是终身购买
     */
    fun isLifetimePurchased(): Boolean {
        // currentProductId lives only in memory, so this is false after a restart until
        // fetchSubscriberInfo or a purchase sets it.
        return currentProductId == "lifetime_pro"
    }

    fun isLifetimeProduct(productId: String): Boolean {
        return productId == "lifetime_pro"
    }

    fun isSubscriptionProduct(productId: String): Boolean {
        return productId == "monthly_pro" || productId == "yearly_pro"
    }

    /**
     * 是否是会员
     */
    fun isPro(): Boolean {
        // Any state other than 1 counts as pro, so 3, or any other stored number, gives true.
        return state != 1
    }

    /**
     *启动订阅流程
     */
    fun launchPurchaseFlow(
        activity: Activity, skuId: String, listener: PurchaseListener
    ) {
        //如果没有该产品
        if (!productDetails.containsKey(skuId)) {
            // Without cached details the caller gets the unchanged state with both flags false.
            activity.showNetworkError()
            listener.onPurchaseResult(state, false, false)
            return
        }
        // 根据订阅状态选择购买方式
        if (state == 1) {
            // State 1 means there is no current subscription to replace, so a plain purchase is
            // made. Any other state goes to the upgrade path, which passes currentProductId as the
            // product being replaced.
            launchDirectPurchase(activity, skuId, listener)
        } else {
            launchUpgradePurchase(activity, skuId, listener)
        }
    }

    /**
     *直接购买产品
     */
    private fun launchDirectPurchase(
        activity: Activity, skuId: String, listener: PurchaseListener
    ) {
        val productDetail = productDetails[skuId]
        Appflow.purchasePackage(activity, productDetail, object : MakePurchaseListener {
            override fun onCompleted(purchase: Purchase) {
                // 处理直接购买结果
                state = 3
                // The new state is saved and handed to the purchase listener before the state
                // listeners hear of it, and tracking runs last.
                currentProductId = skuId
                saveState(state)
                listener.onPurchaseResult(state, false, true)
                notifyStateListeners(state)
                trackIapTotalSuccess(skuId, productDetails)
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                // 购买失败处理
                if (!userCancelled) activity.showToast("${productDetail!!.title} failed（${error.message}）")
                // A toast appears only for failures the user did not cause; cancellations are
                // tracked instead.
                if (userCancelled) {
                    trackCancelPay(skuId, productDetails)
                }
                // On failure the state is left as it was and reported back unchanged.
                listener.onPurchaseResult(state, userCancelled, false)

            }
        })
    }

    /**
     *升级产品
     */
    private fun launchUpgradePurchase(
        activity: Activity, skuId: String, listener: PurchaseListener
    ) {
        // Success handling matches the direct path, but failures here show no toast.
        Appflow.purchasePackage(
            activity,
            productDetails[skuId],
            UpgradeInfo(
                // 订阅替换模式
                currentProductId, 5
            ),
            object : MakePurchaseListener {
                override fun onCompleted(purchase: Purchase) {
                    // 处理购买结果
                    state = 3
                    currentProductId = skuId
                    saveState(state)
                    listener.onPurchaseResult(state, false, true)
                    notifyStateListeners(state)
                    trackIapTotalSuccess(skuId, productDetails)
                }

                override fun onError(error: PurchasesError, userCancelled: Boolean) {
                    // 购买失败处理
                    if (userCancelled) {
                        trackCancelPay(skuId, productDetails)
                    }
                    listener.onPurchaseResult(state, userCancelled, false)
                }
            })
    }

    interface StateListener {
        fun onStateChanged(state: Int)
    }

    interface ProductListener {
        fun onProductsLoaded(productGroupMap: Map<String, ProductDetails>)
    }

    /**
     * Each result carries the state after the attempt, together with whether the user cancelled
     * and whether it succeeded.
     */
    interface PurchaseListener {
        /**
         * @param userCancelled 用户主动取消
         * @param success 购买成功
         */
        fun onPurchaseResult(
            state: Int, userCancelled: Boolean, success: Boolean
        )
    }
}
