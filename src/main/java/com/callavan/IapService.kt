/*
 * Talks to a gRPC in-app-purchase backend over one channel built from host and port, which every
 * call shares until shutdown closes it. verifyReceipt2 and uploadUserInfo block the calling thread
 * and turn a StatusRuntimeException into null or false. fetchSubscriber starts an asynchronous
 * call with a deadline and hands the outcome to a SubscriberObserver, which calls the supplied
 * callbacks. Each call builds a fresh stub carrying AppKeyCredentials made from appToken.
 */
package com.callavan

import com.selbelia.iapservice.models.PurchasesError
import iap.IAPServiceGrpc
import iap.IapIap.ProductInfo
import iap.IapIap.ReceiptRequest
import iap.IapIap.Subscriber
import iap.IapIap.SubscriberRequest
import iap.IapIap.UploadUserInfoRequest
import io.grpc.ManagedChannelBuilder
import io.grpc.StatusRuntimeException
import java.util.concurrent.TimeUnit

class IapService(
  val appToken: String,
  val host: String,
  val port: Int = 443
) {
  companion object {
    const val TAG = "IapService"
  }

  var channel = ManagedChannelBuilder.forAddress(host, port)
    .build()

  /**
   * 验证订单收据
   * @param userId 用户id
   * @param purchaseToken 收据
   * @param subscriptionId 订单id,
   * @param priceCurrencyCode 通常是USD, CNY,
   * @param priceAmountMicros 价格
   */
  fun verifyReceipt2(
    userId: String?, purchaseToken: String?, subscriptionId: String?,
    priceCurrencyCode: String? = null, priceAmountMicros: Float? = null
  ): Subscriber? {
    val reqBuilder = ReceiptRequest.newBuilder()
    reqBuilder.appUserId = userId
    reqBuilder.receipt = purchaseToken
    reqBuilder.subscriptionId = subscriptionId
    // Product info is attached only when both a non-empty currency and a price are given; for
    // example, "USD" with a null price sends the receipt without it.
    if (!priceCurrencyCode.isNullOrEmpty() && priceAmountMicros != null) {
      val productInfoBuilder = ProductInfo.newBuilder()
      // The product id reuses subscriptionId, so the receipt and its price describe the same
      // product.
      productInfoBuilder.productId = subscriptionId
      productInfoBuilder.currency = priceCurrencyCode
      productInfoBuilder.regularPrice = (priceAmountMicros)
      reqBuilder.addProductInfo(productInfoBuilder.build())
    }
    // This is a blocking call with no deadline set here. It returns null when the call fails with
    // a StatusRuntimeException.
    return try {
      val stub = IAPServiceGrpc.newBlockingStub(channel)
        .withCallCredentials(AppKeyCredentials(appToken))
      val subscriber = stub.verifyReceipt(reqBuilder.build())
      AppflowLog.verbose(TAG, "userId:$userId - \${stub.entitlement.expireAt}${subscriber.subscriptionsList}")
      subscriber
    } catch (e: StatusRuntimeException) {
      AppflowLog.debug(TAG, e.status.code.toString() + e.status.description, )
      null
    }
  }

  /**
   * Returns true once the call returns without a StatusRuntimeException, and the response body is
   * ignored.
   */
  fun uploadUserInfo(adid: String?, appUserId: String?, attribute: String?): Boolean {
    val reqBuilder = UploadUserInfoRequest.newBuilder()
    reqBuilder.setAdvertiserId(adid)
    reqBuilder.setAppUserId(appUserId)
    // The device id comes from AppflowFacade, not from the caller.
    reqBuilder.setDeviceId(AppflowFacade.getDeviceId())
    reqBuilder.setExtraAttribute(attribute)
    return try {
      val stub = IAPServiceGrpc.newBlockingStub(channel)
        .withCallCredentials(AppKeyCredentials(appToken))
      stub.uploadUserInfo(reqBuilder.build())
      true
    } catch (e: StatusRuntimeException) {
      AppflowLog.debug(TAG, e.status.code.toString() + e.status.description, )
      false
    }
  }
  /**
   * Returns at once; the result arrives later through SubscriberObserver, which turns a NOT_FOUND
   * status into a default Subscriber for onSuccess and reports any other failure through onError.
   */
  fun fetchSubscriber(
      appUserId: String?,
      subscriptionId: String?=null,
      receipt: String?=null,
      onSuccess: (Subscriber) -> Unit,
      onError: (PurchasesError) -> Unit
  ) {
    val reqBuilder = SubscriberRequest.newBuilder()
    reqBuilder.appUserId = appUserId
    // Receipt and subscriptionId are set only when non-null; otherwise the request keeps the proto
    // defaults.
    if(receipt!=null){
      reqBuilder.receipt=receipt
    }
    if(subscriptionId!=null) {
      reqBuilder.subscriptionId = subscriptionId
    }
    try {
      val stub = IAPServiceGrpc.newStub(channel)
        .withDeadlineAfter(BuildConfig.GRPC_REQUEST_TIME_OUT.toLong(), TimeUnit.SECONDS)
        .withCallCredentials(AppKeyCredentials(appToken))
      stub.getSubscriber(reqBuilder.build(), SubscriberObserver(onSuccess, onError))
      AppflowLog.verbose("IapService", "\${stub.entitlement.expireAt}")
    } catch (e: StatusRuntimeException) {
      AppflowLog.debug(TAG, e.status.code.toString() + e.status.description, )
    } catch (e: Exception) {
      e.printStackTrace()
      AppflowLog.debug(TAG, Unit.toString())
    }
  }
  /**
   * The isShutdown check makes repeated calls do nothing. After an orderly shutdown, calls already
   * started may finish, but new calls on this channel are refused.
   */
  fun shutdown() {
    if (!channel.isShutdown) {
      channel.shutdown()
    }
  }
}
