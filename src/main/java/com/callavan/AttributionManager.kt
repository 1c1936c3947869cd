/*
 * Turns an attribution result from one of several sources into a JSON string and posts it, with
 * device details, as one asynchronous gRPC call. init must run first, because it fills the
 * lateinit application, token and channel that reportAttribution and the request builder read; an
 * earlier call throws UninitializedPropertyAccessException. reportAttribution either gets a
 * referrer string from FacebookAttributionHelper (source "facebookads") and parses it with
 * parseReferrer, or converts the given object itself. Both paths end in postAttribution, which
 * hands the request to AppflowThreads. Adjust objects are read by reflection, so the code runs
 * whether or not that SDK is on the classpath.
 */
package com.callavan

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import appflow.attribution.Attribution
import appflow.attribution.AttributionServiceGrpc
import com.google.gson.Gson
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.stub.StreamObserver
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.json.JSONObject

// Sends install attribution data, together with device details, to the attribution service over gRPC.
internal object AttributionManager {
    /**
     * Resolved once, on first use; when the Adjust class is absent it holds null, and the Adjust
     * branch in reportAttribution never matches.
     */
    private val adjustClassLazy: Lazy<Class<*>?> = lazy(AdjustAttributionClassFinder())

    private lateinit var appToken: String
    private lateinit var managedChannel: ManagedChannel
    private lateinit var application: Application

    /**
     * Logs the payload on the calling thread, then leaves building and sending the request to a
     * task passed to AppflowThreads.execute.
     */
    private fun postAttribution(attributionData: String, source: String, userId: String?) {
        AppflowLog.verbose("Attribution", "date $attributionData")

        AppflowThreads.execute {
            sendAttributionRequest(attributionData, source, userId)
        }
    }

    private fun sendAttributionRequest(attributionData: String, source: String, userId: String?) {
        val attribution = Attribution.GetAttributionRequest.newBuilder()
        attribution.appUserId = AppflowFacade.getAppUserId()
        attribution.advertiserId = AppflowFacade.getInstallId()
        attribution.data = attributionData
        attribution.attributionSource = source
        // A null network user id is sent as an empty string, because protobuf-java builder setters
        // throw on null.
        attribution.networkUserId = userId ?: ""
        attribution.os = "android"
        attribution.osVersion = Build.VERSION.RELEASE
        attribution.packageName = application.packageName
        attribution.packageVersion = DeviceUtils.getPackageVersion(application)
        attribution.deviceModel = Build.MODEL
        attribution.deviceBrand = Build.BRAND
        // Locale.toString gives forms such as "en_US".
        attribution.locale = application.resources.configuration.locale.toString()
        attribution.timeZoneAbv = TimeZoneUtil.getTimeZoneName()
        attribution.timeZone = TimeZone.getDefault().id
        attribution.carrier = getOperatorName(application)
        attribution.deviceId = AppflowFacade.getDeviceId()

        // Each call gives up after BuildConfig.GRPC_REQUEST_TIME_OUT seconds. The reply or error is
        // only logged and nothing is retried.
        AttributionServiceGrpc.newStub(managedChannel)
            .withDeadlineAfter(BuildConfig.GRPC_REQUEST_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .withCallCredentials(AppKeyCredentials(appToken))
            .getAttribution(
                attribution.build(),
                object : StreamObserver<Attribution.GetAttributionResponse> {
                    override fun onNext(value: Attribution.GetAttributionResponse) {
                        AppflowLog.verbose("Attribution", "onSuccess $value")
                    }

                    override fun onError(t: Throwable) {
                        AppflowLog.verbose("Attribution", "onError ${t.message}")
                    }

                    override fun onCompleted() {}
                },
            )
    }

    /**
     * Each call builds a new ManagedChannel for config.host and config.port; gRPC connects lazily,
     * on the first RPC.
     */
    fun init(application: Application, config: AppflowConfig, appToken: String) {
        this.application = application
        this.appToken = appToken
        this.managedChannel = ManagedChannelBuilder.forAddress(config.host, config.port).build()
    }

    /**
     * For "facebookads" the result argument is ignored and the data comes from the helper's
     * callback. Any other source is serialised here, and the branch order matters: null gives
     * "{}", a Map such as {"a" to 1} gives {"a":1}, a JSONObject gives its own text, an Adjust
     * object gives a field map, and anything else gives toString(). contentEquals is an exact,
     * case-sensitive match.
     */
    fun reportAttribution(result: Any?, source: String, userId: String?) {
        if (source.contentEquals("facebookads")) {
            FacebookAttributionHelper.requestAttribution(application) { fbErrorMessage, attributionResult ->
                onFacebookAttributionResult(source, userId, fbErrorMessage, attributionResult)
            }
        } else {
            val parsedResult =
                when {
                    result == null -> "{}"
                    result is Map<*, *> -> Gson().toJson(result)
                    result is JSONObject -> result.toString()
                    // Matches the Adjust class and its subclasses; with the class absent, the left
                    // side is null, and null == true is false.
                    getAdjustAttributionClass()?.isAssignableFrom(result.javaClass) == true -> {
                        // A HashMap, so key order in the resulting JSON is not fixed.
                        val asMap = result.toAdjustMap()
                        // A missing cost amount is read back as "", so only a real Double is checked for NaN.
                        if ((asMap["cost_amount"] as? Double)?.isNaN() == true) {
                            asMap.remove("cost_amount")
                        }
                        Gson().toJson(asMap)
                    }

                    else -> result.toString()
                }
            postAttribution(parsedResult, source, userId)
        }
    }

    /**
     * Maps each snake_case JSON key to the camelCase public field of the same meaning; a field the
     * loaded class lacks comes back as "".
     */
    private fun Any.toAdjustMap() =
        hashMapOf(
            "adgroup" to readAdjustProperty("adgroup"),
            "adid" to readAdjustProperty("adid"),
            "campaign" to readAdjustProperty("campaign"),
            "click_label" to readAdjustProperty("clickLabel"),
            "creative" to readAdjustProperty("creative"),
            "network" to readAdjustProperty("network"),
            "tracker_name" to readAdjustProperty("trackerName"),
            "tracker_token" to readAdjustProperty("trackerToken"),
            "cost_type" to readAdjustProperty("costType"),
            "cost_amount" to readAdjustProperty("costAmount"),
            "cost_currency" to readAdjustProperty("costCurrency"),
            "fb_install_referrer" to readAdjustProperty("fbInstallReferrer"),
        )

    // Reads a public field of the Adjust attribution object; falls back to "" when missing or null.
    private fun Any.readAdjustProperty(propName: String): Any =
        try {
            // getField sees only public fields, so a non-public or missing field ends in the
            // caught exception and yields "".
            getAdjustAttributionClass()
                ?.getField(propName)
                ?.get(this) ?: ""
        } catch (ignored: Exception) {
            ""
        }

    private fun onFacebookAttributionResult(
        source: String,
        userId: String?,
        fbErrorMessage: String?,
        attributionResult: String?,
    ) {
        // A null or empty referrer is posted as "{}".
        postAttribution(parseReferrer(attributionResult), source, userId)
    }

    /**
     * The operator name may be empty when the device is not registered on a network.
     */
    private fun getOperatorName(mContext: Context): String {
        val manager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return manager.networkOperatorName
    }

    private fun getAdjustAttributionClass(): Class<*>? = adjustClassLazy.value

    /**
     * The string is split on "&", then each pair on its first "=", keeping insertion order; a
     * repeated key keeps its last value, empty pairs are skipped and a key without "=" gets "". For
     * example, "utm_source=x&utm_medium=y" gives utm_source to x and utm_medium to y.
     */
    fun parseReferrer(referrer: String?): String {
        if (referrer == null || referrer.isEmpty()) {
            return "{}"
        }
        val map: MutableMap<String, String> = LinkedHashMap()
        val array = referrer.split("&").toTypedArray()
        for (s in array) {
            if (s.isEmpty()) continue
            // limit = 2 keeps any later "=" in the value: "a=b=c" maps a to "b=c".
            val arrayKeyValue = s.split("=", limit = 2).toTypedArray()
            // A pair with no "=" has no second element, so "flag" maps to "". Percent-encoded text
            // is stored as is, not decoded.
            map[arrayKeyValue[0]] = arrayKeyValue.getOrElse(1) { "" }
        }
        return Gson().toJson(map)
    }

    // Resolves the Adjust attribution class only if the Adjust SDK is on the classpath.
    private class AdjustAttributionClassFinder : Function0<Class<*>?> {
        override fun invoke(): Class<*>? =
            try {
                // Only ClassNotFoundException is caught; the lazy then caches null, so the lookup
                // is not repeated.
                Class.forName("com.adjust.sdk.AdjustAttribution")
            } catch (ignored: ClassNotFoundException) {
                null
            }
    }
}
