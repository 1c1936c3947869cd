/*
 * Stateless helpers for showing network speed and checking network status. formatSpeed and
 * formatBitrate turn a bytes-per-second count into a [number, unit] pair with one decimal: the
 * first uses 1024 steps of bytes, the second 1000 steps of bits. The rest read ConnectivityManager
 * or WifiManager from a Context. They either name the active network (extra info for mobile, SSID
 * for Wi-Fi) or test whether it has the internet and validated capabilities.
 */
package com.dream.girlfriendapp.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import java.util.Locale

/**
 * 转换为网络速度单位
 */
fun formatSpeed(bytes: Long): Array<String> {
    // Picks the first 1024-based unit the count stays below. For example, 1536 is not below 1024
    // but is below 1048576, so the result is ["1.5", "KB/s"]. Negative counts fall into the B/s
    // branch.
    return when {
        bytes < 1024L -> {
            Array(2) { "" }.apply {
                // Locale.US keeps a dot as the decimal separator whatever the device locale.
                this[0] = String.format(Locale.US, "%1.1f", bytes.toFloat())
                this[1] = "B/s"
            }
        }
        bytes < 1024L * 1024L -> {
            Array(2) { "" }.apply {
                this[0] = String.format(Locale.US, "%1.1f", bytes / 1024f)
                this[1] = "KB/s"
            }
        }

        bytes < 1024L * 1024L * 1024L -> {
            Array(2) { "" }.apply {
                this[0] = String.format(Locale.US, "%1.1f", bytes / (1024.0 * 1024.0))
                this[1] = "MB/s"
            }
        }
        bytes < 1024L * 1024L * 1024L * 1024L -> {
            Array(2) { "" }.apply {
                this[0] = String.format(Locale.US, "%1.1f", bytes / (1024.0 * 1024.0 * 1024.0))
                this[1] = "GB/s"
            }
        }
        else -> {
            Array(2) { "" }.apply {
                // Counts of 1024^4 and above are divided by 1024 four times, and no larger unit
                // exists, so huge values show as a large TB/s number.
                this[0] = String.format(Locale.US, "%1.1f", bytes / (1024.0 * 1024.0 * 1024.0) / 1024f)
                this[1] = "TB/s"
            }
        }
    }
}

fun getActiveNetworkExtraInfo(context: Context): String {
    // 获取 ConnectivityManager 实例并获取网络信息。
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network or no extra info, the nullable result is turned into the text "null",
    // not an empty string.
    return manager.activeNetworkInfo?.extraInfo.toString()
}

fun getNetworkName(context: Context): String {
    // 获取 ConnectivityManager 实例并获取网络信息。
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = manager.activeNetworkInfo ?: return ""

    // 判断网络类型是否为已连接状态，如果是，则执行以下操作：
    if (!networkInfo.isConnected) return ""
    val networkType = networkInfo.type

    // Only mobile and Wi-Fi give a name; a missing, disconnected or other-type network yields an
    // empty string.
    return if (networkType == ConnectivityManager.TYPE_MOBILE) {
        // 如果网络类型为移动数据网络，则返回网络信息中额外信息的字符串表示。
        getActiveNetworkExtraInfo(context)

    } else if (networkType == ConnectivityManager.TYPE_WIFI) {
        // 如果网络类型为 WiFi 网络，则返回 WiFi 名称。
        getWifiSsid(context)
    } else{
        ""
    }

}

fun getWifiSsid(context: Context): String {
    val manager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val connInfo = manager.connectionInfo
    return connInfo.ssid
}

/**
 * 位转位 网速单位
 */
fun formatBitrate(bytesPerSecond: Long): Array<String> {
    val bitsPerSecond = (bytesPerSecond * 8).toDouble()
    val base = 1000.toDouble()

    // 按 1000 进制计算单位下标，范围 0..3
    val unitIndex = Math.max(0, Math.min((Math.log(bitsPerSecond) / Math.log(base)).toInt(), 3))
    val value = (bitsPerSecond / Math.pow(base, unitIndex.toDouble())).toFloat()

    // 将网速和单位以 Array(2) { "" } 形式返回
    return when (unitIndex) {
        0 -> {
            Array(2) { "" }.apply {
                this[0] = String.format(Locale.US, "%1.1f", value)
                this[1] = "b/s"
            }
        }
        1 -> {
            Array(2) { "" }.apply {
                this[0] = String.format(Locale.US, "%1.1f", value)
                this[1] = "Kb/s"
            }
        }
        2 -> {
            Array(2) { "" }.apply {
                this[0] = String.format(Locale.US, "%1.1f", value)
                this[1] = "Mb/s"
            }
        }
        else -> {
            Array(2) { "" }.apply {
                this[0] = String.format(Locale.US, "%1.1f", value)
                this[1] = "Gb/s"
            }
        }
    }
}

fun hasInternetCapability(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

    return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
}

private fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return if (networkInfo == null) {
        false
    } else networkInfo.isConnected && networkInfo.state == NetworkInfo.State.CONNECTED
}

fun isNetworkValidated(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

    // VALIDATED is set once the system has confirmed the network really reaches the internet, so
    // this can be false while the internet capability is present.
    return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
}
