/*
 * Turns Play Billing ProductDetails into display text for prices. Subscription helpers read only
 * the first offer and its first pricing phase, while one-time helpers read the one-time purchase
 * offer. The daily price comes from scraping the number out of the formatted price text. The
 * monthly price is computed from the micro-unit amount and currency code instead. Both price
 * formatters catch errors, report them to Analytics and return an empty string rather than
 * throwing.
 */
package com.dream.girlfriendapp.sub

import android.content.Context
import android.icu.util.Currency
import com.android.billingclient.api.ProductDetails
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.utils.Analytics
import java.util.Locale

/**
 * A missing offer or phase gives "", which formatDayPrice fails to parse, so the result is an
 * error event and "".
 */
fun Context.getDailyPrice(sku: ProductDetails, num: Int = 30): String {
    val formattedPrice =
        sku?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
            ?: ""
    return formatDayPrice(formattedPrice, num)
}

fun Context.formatDayPrice(skuPrice: String, num: Int = 30): String {
    try {
        val sb = StringBuilder()
        // Keeps only digits and separators, so "$9.99" yields "9.99" and "€1.234,56" yields
        // "1.234,56".
        for (element in skuPrice) {
            if (element.isDigit() || element == '.' || element == ',') {
                sb.append(element)
            }
        }
        val valNum = sb.toString()
        // Finds where the extracted number sits in the original text. If other characters split
        // it, indexOf gives -1 and no symbol is used.
        val index = skuPrice.indexOf(valNum)
        // Takes the single character before the number as the symbol: "$9.99" has index 1, giving
        // "$". A trailing symbol, as in "9,99 €", gives "".
        val symbol = if (index >= 1) skuPrice.substring(index - 1, index) else ""
        if (skuPrice.contains(',')) {
            // Comma used as decimal separator: parse with '.', then format back with ','
            val price = String.format(
                "%.2f", (valNum.replace(',', '.').toDouble() / num)
            ).replace('.', ',')
            // A price with both "." and "," becomes something like "1.234.56" after the replace,
            // which cannot be parsed and goes to the catch.
            return getString(
                R.string._ss_day,
                symbol, price
            )
        } else {
            // With num 30, "9.99" gives 0.333, formatted as "0.33" using the default locale's
            // separator.
            val price = String.format("%.2f", valNum.toDouble() / num)
            return getString(
                R.string._ss_day,
                symbol, price
            )
        }
    } catch (e: Exception) {
        // Logs the error message, the raw price and the divisor so bad price formats can be found.
        Analytics.trackEvent(
            "get_day_price_error",
            mutableMapOf(
                "error_msg" to e.message.toString(),
                "sku_price" to skuPrice,
                "day_num" to num
            )
        )
        return ""
    }
}

fun Context.getMonthlyPrice(sku: ProductDetails): String {
    val formattedPrice =
        sku.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
            ?: ""
    val priceAmountMicros =
        sku.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros
            ?: 0L
    val priceCurrencyCode =
        sku.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode
            ?: ""
    val defaultLocale = Locale.getDefault()
    try {
        // A zero or missing amount is logged and returns "" before the currency lookup is reached.
        if (priceAmountMicros <= 0) {
            Analytics.trackEvent(
                "get_month_price", mutableMapOf(
                    "price" to "",
                    "formatted_price" to formattedPrice,
                    "price_amount_micros" to priceAmountMicros,
                    "price_currency_code" to priceCurrencyCode,
                    "default_locale" to defaultLocale,
                )
            )
            return ""
        }
        // An empty or unknown code makes getInstance throw, which the catch below handles.
        val currency = Currency.getInstance(priceCurrencyCode)
        val symbol = currency.getSymbol(defaultLocale)
        // Micros divided by a million, then by 12: 59990000 becomes 59.99 / 12 = 4.999, shown as
        // "5.00". The symbol always comes before the number.
        val s = String.format("%.2f", priceAmountMicros / 1000000f / 12f)
        return getString(R.string._s_month, "${symbol}${s}")
    } catch (e: Exception) {
        Analytics.trackEvent(
            "get_month_price_error", mutableMapOf(
                "error_msg" to e.message.toString(),
                "formatted_price" to formattedPrice,
                "price_amount_micros" to priceAmountMicros,
                "price_currency_code" to priceCurrencyCode,
                "default_locale" to defaultLocale,
            )
        )
        return ""
    }

}


/**
 * Returns "" when there is no subscription offer or the offer has no id.
 */
fun getOfferId(productDetails: ProductDetails): String {
    return productDetails.subscriptionOfferDetails?.get(0)?.offerId ?: ""
}

fun getSubscriptionPrice(productDetails: ProductDetails): String {
    return productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
        ?: ""
}

/**
 * With no pricing phase the code is "", and Currency.getInstance throws to the caller, since
 * nothing here catches it.
 */
fun getCurrencySymbol(sku: ProductDetails): String {
    val priceCurrencyCode =
        sku.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode
            ?: ""
    val defaultLocale = Locale.getDefault()
    val currency = Currency.getInstance(priceCurrencyCode)
    return currency.getSymbol(defaultLocale)
}

fun getCurrencyCode(productDetails: ProductDetails): String {
    return productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode
        ?: ""
}

fun getProductId(productDetails: ProductDetails): String {
    return productDetails.productId
}

/**
 * Returns "" for products without a one-time offer, such as subscriptions.
 */
fun getOneTimePrice(productDetails: ProductDetails): String {
    return productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
}

/**
 * Like getCurrencySymbol, this throws when there is no one-time offer.
 */
fun getOneTimeCurrencySymbol(sku: ProductDetails): String {
    val priceCurrencyCode = sku.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
    val defaultLocale = Locale.getDefault()
    val currency = Currency.getInstance(priceCurrencyCode)
    return currency.getSymbol(defaultLocale)
}

fun getOneTimeCurrencyCode(productDetails: ProductDetails): String {
    return productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
}
