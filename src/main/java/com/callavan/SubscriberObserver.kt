package com.callavan

import com.selbelia.iapservice.models.PurchasesError
import com.selbelia.iapservice.models.PurchasesErrorCode
import iap.IapIap.Subscriber
import io.grpc.StatusRuntimeException
import io.grpc.stub.StreamObserver

/**
 * Adapts gRPC stream callbacks to the success and error lambdas.
 */
class SubscriberObserver : StreamObserver<Subscriber?> {
  private val onSuccess: (Subscriber) -> Unit
  private val onError: (PurchasesError) -> Unit

  constructor(
    onSuccess: (Subscriber) -> Unit,
    onError: (PurchasesError) -> Unit
  ) {
    this.onSuccess = onSuccess
    this.onError = onError
  }
  fun deliverSubscriber(value: Subscriber?) {
    // the value is handed on as received, without a null check
    @Suppress("UNCHECKED_CAST")
    (onSuccess as (Subscriber?) -> Unit)(value)
  }

  override fun onNext(value: Subscriber?) {
    deliverSubscriber(value)
  }

  override fun onCompleted() {
  }

  override fun onError(t: Throwable) {
    // NOT_FOUND: No subscriber...
    if (t is StatusRuntimeException) {
      // NOT_FOUND means there is no subscriber record. It is reported as success with an empty
      // default Subscriber.
      if (t.status.code.toString().contentEquals("NOT_FOUND")) {
        // not subscriber, provide a default
        onSuccess(Subscriber.getDefaultInstance())
        return
      }
    }
    // Any other status, and any other Throwable, is reported as an error.
    onError(PurchasesError(PurchasesErrorCode.UnknownBackendError, t.message ?: "unknown err"))
  }
}
