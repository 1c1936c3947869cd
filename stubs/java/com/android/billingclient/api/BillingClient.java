// Stand-in for Google Play Billing 5 (com.android.billingclient:billing), which Maven Central does not serve.
// There is no Play Store here: the client connects at once, answers product details from the catalogue
// file billing-catalogue.json (stubs/resources), and answers unpaid: a billing flow ends with
// BILLING_UNAVAILABLE and no purchase, and the account owns nothing. Only test code (src/test) may put a
// purchase into ownedPurchases. Results are delivered on the main thread, as Play delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {

    /** The Play account's purchases: empty, nothing in the app adds to it. */
    public static final List<Purchase> ownedPurchases = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored, and every client reads the same static ownedPurchases; Play
     * Billing's client binds to the Play Store service through the context.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Ready is set at once, and setup always reports OK; Play Billing connects to the Play Store
     * service and can report a failure or a disconnection.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (ProductDetails details : catalogue()) {
                if (details.getProductId().equals(product.productId)
                        && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        mainHandler.post(() -> l.onProductDetailsResponse(ok(), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            if (params.productType.equals(typeOf(purchase.getSkus()))) found.add(purchase);
        }
        mainHandler.post(() -> l.onQueryPurchasesResponse(ok(), found));
    }

    /**
     * History is only what ownedPurchases still holds, so a consumed purchase drops out of it;
     * Play's purchase history also keeps consumed purchases.
     */
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        List<PurchaseHistoryRecord> found = new ArrayList<>();
        try {
            for (Purchase purchase : ownedPurchases) {
                if (params.productType.equals(typeOf(purchase.getSkus()))) {
                    found.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> l.onPurchaseHistoryResponse(ok(), found));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        Purchase owned = find(params.purchaseToken);
        if (owned != null) ownedPurchases.remove(owned);
        BillingResult result = owned != null ? ok()
                : BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        mainHandler.post(() -> l.onConsumeResponse(result, params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        Purchase owned = find(params.purchaseToken);
        BillingResult result;
        if (owned == null) {
            result = BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        } else {
            try {
                JSONObject json = new JSONObject(owned.getOriginalJson()).put("acknowledged", true);
                ownedPurchases.set(ownedPurchases.indexOf(owned), new Purchase(json.toString(), owned.getSignature()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            result = ok();
        }
        mainHandler.post(() -> l.onAcknowledgePurchaseResponse(result));
    }

    /** No Play Store to pay through: the flow ends unpaid, told to the purchases listener as Play does. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE,
                "Google Play Billing is not available on this device");
        mainHandler.post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    private static BillingResult ok() {
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    private static Purchase find(String token) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(token)) return purchase;
        }
        return null;
    }

    private static String typeOf(List<String> productIds) {
        for (ProductDetails details : catalogue()) {
            if (productIds.contains(details.getProductId())) return details.getProductType();
        }
        return ProductType.INAPP;
    }

    private static List<ProductDetails> catalogue() {
        List<ProductDetails> list = new ArrayList<>();
        try (InputStream in = BillingClient.class.getResourceAsStream("/billing-catalogue.json")) {
            JSONArray array = new JSONArray(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) list.add(new ProductDetails(array.getJSONObject(i).toString()));
        } catch (Exception e) {
            throw new IllegalStateException("billing-catalogue.json unreadable", e);
        }
        return list;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This does nothing here, and no purchase in this stub ever becomes pending.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
