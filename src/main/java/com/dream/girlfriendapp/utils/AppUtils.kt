/*
 * Small context helpers: unit conversion, screen size, package version lookup, launching email and
 * store pages, and clock-style duration text. The lookups and launches catch their failures.
 * Instead of throwing to the caller, they fall back to a default value, a toast or doing nothing.
 */
package com.dream.girlfriendapp.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri

fun Context.dpToPx(dipValue: Float): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5 = 28 px.
    return (dipValue * this.resources.displayMetrics.density + 0.5f).toInt()
}

fun sendEmail(context: Context,email:String,subject:String?,tips: String?){
    val uri = "mailto:$email".toUri()
    // SENDTO with a mailto URI limits the choice to email apps. If none is installed, the tips
    // text is shown as a toast instead.
    val intent = Intent(Intent.ACTION_SENDTO, uri)
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, tips,
            Toast.LENGTH_SHORT).show()
    }
}

fun Context.getScreenHeight() = this.resources.displayMetrics.heightPixels

fun Context.getScreenWidth() = this.resources.displayMetrics.widthPixels

/**获取versionCode*/
fun getVersionCode(context: Context):Int{
    // Stays 0 when the package info cannot be read.
    var versionCode=0
    try {
        versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }catch (e : Exception){
        e.printStackTrace()
    }
    return versionCode
}

/**获取versionName*/
fun getVersionName(context: Context):String{
    // Stays an empty string when the package info cannot be read; Analytics sends this value as
    // app_version.
    var versionName=""
    try {
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }catch (e : Exception){
        e.printStackTrace()
    }
    return versionName
}

//跳转到google play
fun openAppStore(context: Context){
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = "market://details?id=${context.packageName}".toUri()
            setPackage("com.android.vending")
        }
        // The store app is tried first. If it is absent, the web page opens in any browser, and if
        // neither resolves, nothing happens.
        if (intent.resolveActivity(context.packageManager)!=null){
            context.startActivity(intent)
        }else{
            val webIntent = Intent(Intent.ACTION_VIEW).apply {
                data = "https://play.google.com/store/apps/details?id=${context.packageName}".toUri()
            }
            if (webIntent.resolveActivity(context.packageManager)!=null){
                context.startActivity(webIntent)
            }
        }
    }catch (e : Exception){
        e.printStackTrace()
    }
}

fun formatDuration(ms: Long): String {
    // Integer division drops leftover milliseconds: 3723999 ms gives 3723 s, which is 1 h, 2 min,
    // 3 s and "01:02:03". Hours are not capped, so 100 h shows as "100".
    val totalSeconds = ms / 1000

    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    // Pad values below 10 with a leading zero
    val hoursText = if (hours < 10) "0$hours" else hours.toString()
    val minutesText = if (minutes < 10) "0$minutes" else minutes.toString()
    val secondsText = if (seconds < 10) "0$seconds" else seconds.toString()

    return "$hoursText:$minutesText:$secondsText"
}
