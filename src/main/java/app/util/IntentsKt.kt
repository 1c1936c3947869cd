/*
 * Launches other apps through implicit intents for email, links, sharing and an app's store page.
 * The email and link launches catch the failure raised when no activity handles the intent, but
 * the sharing helpers do not. The store helpers check resolveActivity before starting, trying the
 * market scheme first and then the web store page.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

fun Context.sendEmail(email:String , subject:String? , tips:String?){
    val uri: Uri = Uri.parse("mailto:$email")
    val intent =  Intent(Intent.ACTION_SENDTO, uri)
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    try {
        startActivity(intent)
    }catch (e:Exception){
        if(tips.isNullOrEmpty()) {
            openUrl("https://mail.google.com/")
        }else{
            showToast(tips)
        }
    }
}

fun Context.openUrl(uriString:String){
    try {
        val uri: Uri = Uri.parse(uriString)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: Exception) {
        // 没有可以打开该链接的应用时忽略
    }
}

fun Context.shareImage(uri: Uri, shareTitle:String){
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
    }
    // Wrapping the intent in a chooser shows the picker even when a default handler exists.
    startActivity(Intent.createChooser(intent, shareTitle))
}

fun Context.shareText(shareTitle:String,shareInfo:String){
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, shareInfo)
    }
    startActivity(Intent.createChooser(intent, shareTitle))
}

fun Context.openAppStore(){
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("market://details?id=$packageName")
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }else{
        // Reuses the same intent, with its flags kept, pointed at the web store page; if that also
        // resolves to nothing, the call does nothing.
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }

    }
}

/**
 * The parameter shadows Context.packageName, so this opens the store page of the given app instead
 * of the calling one.
 */
fun Context.openAppStore(packageName:String){
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("market://details?id=$packageName")
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }else{
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
