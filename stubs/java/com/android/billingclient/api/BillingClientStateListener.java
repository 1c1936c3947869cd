// Stand-in for Google Play Billing 5 (com.android.billingclient:billing), which Maven Central does not serve.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
