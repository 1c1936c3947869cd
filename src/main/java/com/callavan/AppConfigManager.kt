/*
 * Fetches the app configuration over gRPC and hands the welcome page, paywall page and product ids
 * to listeners. configure stores the token, opens the channel and starts a fetch. requestFetch
 * runs fetchAppConfig on AppflowThreads, guarded by the fetching flag. A response caches the
 * values, sets loaded and drains the pending queue on the main looper. An error drains the queue
 * with onConfigError instead.
 */
package com.callavan

import android.os.Handler
import android.os.Looper
import com.callavan.BuildConfig.GRPC_REQUEST_TIME_OUT
import iap.IAPServiceGrpc
import iap.IapIap
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.stub.StreamObserver
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

object AppConfigManager {
    private val pendingListeners: ConcurrentLinkedQueue<AppConfigListener> = ConcurrentLinkedQueue()
    private var productIds: List<String> = emptyList()
    private var welcomePage: String? = null
    private var paywallPage: String? = null
    private var token: String? = null
    private lateinit var managedChannel: ManagedChannel
    private const val WELCOME_PAGE_KEY = "welcome_page"

    interface AppConfigListener {
        fun onConfigReceived(welcomePage: String?, paywallPage: String?, productIds: List<String>)
        fun onConfigError(t: Throwable)
    }

    /**
     * Set only after a successful response. While it is false, registerListener queues listeners
     * and may start a new fetch.
     */
    private var loaded = false
    private var fetching = false

    /**
     * Must run before any fetch, because fetchAppConfig reads the lateinit managedChannel and the
     * token.
     */
    fun configure(config: AppflowConfig, token: String) {
        AppConfigManager.token = token
        managedChannel = ManagedChannelBuilder.forAddress(config.host, config.port).build()
        requestFetch()
    }

    fun registerListener(listener: AppConfigListener) {
        if (loaded) {
            listener.onConfigReceived(welcomePage, paywallPage, productIds)
        } else {
            // Queue this one for the next result, and start a fetch if none is running and a
            // token is set
            pendingListeners.add(listener)
            if (!fetching && token != null) {
                requestFetch()
            }
        }
    }

    private fun requestFetch() {
        if (fetching) return
        fetching = true
        AppflowThreads.execute(::fetchAppConfig)
    }

    fun fetchAppConfig() {
        val request = IapIap.GetAppConfigRequest.newBuilder()
        // Each call builds a new stub with a deadline of GRPC_REQUEST_TIME_OUT seconds from now
        // and attaches the token as call credentials.
        val asyncStub: IAPServiceGrpc.IAPServiceStub = IAPServiceGrpc.newStub(managedChannel).withDeadlineAfter(GRPC_REQUEST_TIME_OUT.toLong(), TimeUnit.SECONDS).withCallCredentials(AppKeyCredentials(token))
        asyncStub.getAppConfig(request.build(), object : StreamObserver<IapIap.GetAppConfigResponse> {
            override fun onNext(value: IapIap.GetAppConfigResponse) {
                welcomePage = value.welcomePage
                paywallPage = value.paywallPage
                productIds = value.productIdsList

                // Persists the welcome page in Prefs. A null or empty value clears the saved entry
                // instead of storing it.
                if (welcomePage.isNullOrEmpty()) {
                    Prefs.remove(WELCOME_PAGE_KEY)
                } else {
                    Prefs.putString(WELCOME_PAGE_KEY, welcomePage)
                }

                notifyListeners()
                loaded = true
                fetching = false
            }

            override fun onCompleted() {
            }

            // loaded stays false here, so a later registerListener call with a token set starts a
            // new fetch.
            override fun onError(t: Throwable) {
                notifyError(t)
                fetching = false
            }
        })
    }

    private fun notifyListeners() {
        // Callbacks are posted to the main looper, so listeners run on the main thread after this
        // method returns. Each listener is removed as it is notified and gets one callback.
        synchronized(this) {
            Handler(Looper.getMainLooper()).post {
                while (!pendingListeners.isEmpty()) {
                    pendingListeners.remove().onConfigReceived(welcomePage, paywallPage, productIds)
                }
            }
        }
    }

    private fun notifyError(t: Throwable) {
        synchronized(this) {
            Handler(Looper.getMainLooper()).post {
                while (!pendingListeners.isEmpty()) {
                    pendingListeners.remove().onConfigError(t)
                }
            }
        }
    }

    /**
     * Queues the listener without starting a fetch and without answering from cached values, even
     * when loaded is true.
     */
    fun addListener(listener: AppConfigListener) {
        pendingListeners.add(listener)
    }
}
