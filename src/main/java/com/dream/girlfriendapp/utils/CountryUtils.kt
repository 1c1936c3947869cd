/*
 * Maps ISO country codes to display names and flag emoji, using Locale.getISOCountries() as
 * regions without a language. Names come back in the device's default language, and lookups return
 * an empty string when no region matches.
 */
package com.dream.girlfriendapp.utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

fun getNetworkCountryIso(context: Context): String {
    return (context.getSystemService(
        Context.TELEPHONY_SERVICE
    ) as TelephonyManager).networkCountryIso
}

fun getCountryNameByNetwork(context: Context): String {
    val networkCountry = getNetworkCountryIso(context)
    for (locale in getAllCountries()) {
        // The region code is lowercased before the case-sensitive comparison, so the network code
        // must be lowercase to match; an empty code matches nothing.
        if (locale.country.lowercase().contentEquals(networkCountry)) {
            return locale.displayCountry
        }
    }

    return ""
}

fun getCountryName(context: Context, countryIso: String): String {
    for (locale in getAllCountries()) {
        // countryIso must be lowercase as well: "de" matches but "DE" does not.
        if (locale.country.lowercase().contentEquals(countryIso)) {
            return locale.displayCountry
        }
    }
    return ""
}

//提供Emoji的国家Flag表情
fun getFlagEmoji(locale: Locale): String {

    val iso = locale.country

    // 2. 将 字母 转换为对应的 Unicode 区域指示符
    // 'A' 是 65。Unicode 区域指示符的起始值是 127462
    val firstLetter = Character.codePointAt(iso, 0) - 'A'.code + 0x1F1E6
    val secondLetter = Character.codePointAt(iso, 1) - 'A'.code + 0x1F1E6

    // 3. 转换为 Emoji 字符并拼接
    return String(Character.toChars(firstLetter)) + String(
        Character.toChars(
            secondLetter
        )
    )
}
fun getAllCountries(): List<Locale> {
    val locales: MutableList<Locale> = ArrayList()
    val countries = Locale.getISOCountries()
    for (country in countries) {
        val locale = Locale("", country)
        locales.add(locale)
    }
    return locales
}
