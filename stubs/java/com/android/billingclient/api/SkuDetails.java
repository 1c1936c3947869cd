// Stand-in for Google Play Billing 5 (com.android.billingclient:billing), which Maven Central does not serve.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** The Billing 4 product description, still present in 5: its JSON. */
public class SkuDetails {
    private final String mOriginalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.mOriginalJson = jsonSkuDetails;
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getOriginalJson() { return mOriginalJson; }

    public String getSku() { return json.optString("productId"); }

    public long getPriceAmountMicros() { return json.optLong("price_amount_micros"); }
}
