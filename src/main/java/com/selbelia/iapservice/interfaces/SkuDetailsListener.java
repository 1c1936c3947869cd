package com.selbelia.iapservice.interfaces;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.selbelia.iapservice.models.PurchasesError;

import java.util.HashMap;

/** Receives the store's product details by product id. */
public interface SkuDetailsListener {
    void onReceived(@NonNull HashMap<String, ProductDetails> map);

    void onError(@NonNull PurchasesError error);
}
