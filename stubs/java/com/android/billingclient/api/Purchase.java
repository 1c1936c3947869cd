// Stand-in for Google Play Billing 5 (com.android.billingclient:billing), which Maven Central does not serve.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A purchase as Play describes it: its JSON (productIds, purchaseToken, purchaseState, ...). */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() { return originalJson; }

    public String getSignature() { return signature; }

    public String getOrderId() { return json.optString("orderId"); }

    public String getPackageName() { return json.optString("packageName"); }

    public long getPurchaseTime() { return json.optLong("purchaseTime"); }

    public String getPurchaseToken() { return json.optString("token", json.optString("purchaseToken")); }

    public boolean isAcknowledged() { return json.optBoolean("acknowledged", true); }

    public boolean isAutoRenewing() { return json.optBoolean("autoRenewing"); }

    /** Play writes 0 for purchased and 4 for pending. */
    public int getPurchaseState() {
        // Only 0 maps to PURCHASED here. An absent field (default 1) or any code other than 0 and
        // 4 gives UNSPECIFIED_STATE, while the library reports PURCHASED for every code but 4.
        switch (json.optInt("purchaseState", 1)) {
            case 0: return PurchaseState.PURCHASED;
            case 4: return PurchaseState.PENDING;
            default: return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public List<String> getProducts() { return productIds(json); }

    public ArrayList<String> getSkus() { return productIds(json); }

    static ArrayList<String> productIds(JSONObject json) {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
        } else if (json.has("productId")) {
            ids.add(json.optString("productId"));
        }
        return ids;
    }

    @Override
    public String toString() { return "Purchase. Json: " + originalJson; }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
