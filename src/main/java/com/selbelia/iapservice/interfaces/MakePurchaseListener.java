/*
 * Exactly one of its two methods reports the end of a purchase: onCompleted with the store's
 * purchase, or onError with the error and whether the user cancelled.
 */
package com.selbelia.iapservice.interfaces;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.selbelia.iapservice.models.PurchasesError;

/** Told once how a purchase ended. */
public interface MakePurchaseListener {
    void onCompleted(@NonNull Purchase purchase);

    void onError(@NonNull PurchasesError error, boolean userCancelled);
}
