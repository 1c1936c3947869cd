package com.selbelia.iapservice.interfaces;

import androidx.annotation.NonNull;

import com.selbelia.iapservice.models.PurchasesError;

import iap.IapIap;

/** Receives the subscriber the SDK's server knows for the app user. */
public interface ReceivePurchaserInfoListener {
    void onReceived(IapIap.Subscriber subscriber);

    void onError(@NonNull PurchasesError error);
}
