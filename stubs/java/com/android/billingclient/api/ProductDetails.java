// Stand-in for Google Play Billing 5 (com.android.billingclient:billing), which Maven Central does not serve.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A product as Play describes it, read from its JSON (here: an entry of the stand-in's catalogue). */
public final class ProductDetails {
    /**
     * Objects keep Object identity for equals and hashCode, unlike the library's ProductDetails,
     * which compares them by this JSON, so two parses of the same entry are not equal here.
     */
    private final String originalJson;
    private final String productId;
    private final String productType;
    private final String title;
    private final String name;
    private final String description;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String jsonString) throws JSONException {
        originalJson = jsonString;
        JSONObject json = new JSONObject(jsonString);
        productId = json.getString("productId");
        productType = json.getString("type");
        title = json.optString("title");
        name = json.optString("name");
        description = json.optString("description");
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            subscriptionOfferDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
        } else {
            subscriptionOfferDetails = null;
        }
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimePurchaseOfferDetails = oneTime == null ? null : new OneTimePurchaseOfferDetails(oneTime);
    }

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }

    public String getTitle() { return title; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    @Nullable
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOfferDetails; }

    @Nullable
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTimePurchaseOfferDetails; }

    @Override
    public String toString() { return "ProductDetails{jsonString='" + originalJson + "'}"; }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            priceAmountMicros = json.optLong("priceAmountMicros");
            priceCurrencyCode = json.optString("priceCurrencyCode");
        }

        public String getFormattedPrice() { return formattedPrice; }

        public long getPriceAmountMicros() { return priceAmountMicros; }

        public String getPriceCurrencyCode() { return priceCurrencyCode; }
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        @Nullable private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;
        private final List<String> offerTags = new ArrayList<>();

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            basePlanId = json.optString("basePlanId");
            offerId = json.has("offerId") ? json.optString("offerId") : null;
            offerToken = json.getString("offerIdToken");
            pricingPhases = new PricingPhases(json.getJSONArray("pricingPhases"));
            JSONArray tags = json.optJSONArray("offerTags");
            if (tags != null) {
                for (int i = 0; i < tags.length(); i++) offerTags.add(tags.optString(i));
            }
        }

        public String getBasePlanId() { return basePlanId; }

        @Nullable
        public String getOfferId() { return offerId; }

        public String getOfferToken() { return offerToken; }

        public PricingPhases getPricingPhases() { return pricingPhases; }

        public List<String> getOfferTags() { return offerTags; }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; i < phases.length(); i++) pricingPhaseList.add(new PricingPhase(phases.getJSONObject(i)));
        }

        public List<PricingPhase> getPricingPhaseList() { return pricingPhaseList; }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;
        private final int billingCycleCount;
        private final int recurrenceMode;

        PricingPhase(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            priceAmountMicros = json.optLong("priceAmountMicros");
            priceCurrencyCode = json.optString("priceCurrencyCode");
            billingPeriod = json.optString("billingPeriod");
            billingCycleCount = json.optInt("billingCycleCount");
            recurrenceMode = json.optInt("recurrenceMode");
        }

        public String getFormattedPrice() { return formattedPrice; }

        public long getPriceAmountMicros() { return priceAmountMicros; }

        public String getPriceCurrencyCode() { return priceCurrencyCode; }

        public String getBillingPeriod() { return billingPeriod; }

        public int getBillingCycleCount() { return billingCycleCount; }

        public int getRecurrenceMode() { return recurrenceMode; }
    }
}
