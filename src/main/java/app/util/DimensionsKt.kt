/*
 * Converts between dp, sp and pixels using a Context's display metrics, with density for dp and
 * scaledDensity for sp. The receiverless forms and the Float/Int dp and sp properties go through
 * appContext, so they work only once App.context is available. Int results are truncated toward
 * zero by toInt; for example, 3 dp at density 2.625 gives 7.875 and then 7.
 */
package app.util

import android.content.Context
import androidx.annotation.StringRes
import com.dream.girlfriendapp.App

fun Context.dpToPx(value: Float): Float = value * resources.displayMetrics.density
fun Context.dpToPx(value: Int) = dpToPx(value.toFloat())
fun Context.dpToPxInt(value: Float): Int = dpToPx(value).toInt()
fun Context.dpToPxInt(value: Int) = dpToPxInt(value.toFloat())

val appContext: Context
    get() = App.context

val Float.dp: Float
    get() = appContext.dpToPx(this)

fun dpToPx(value: Int): Int = value.toFloat().dp.toInt()
fun dpToPxInt(value: Int): Int = dpToPx(value)
/**
 * The JVM name keeps this extension from clashing with the top-level dpToPxInt(Int), which would
 * compile to the same static signature.
 */
@JvmName("intDpToPxInt")
fun Int.dpToPxInt(): Int = dpToPx(this)

fun String(@StringRes id: Int): String = appContext.getString(id)

val Float.sp: Float
    get() = appContext.spToPx(this)

val Int.sp: Int
    get() = toFloat().sp.toInt()

fun Context.pxToDp(value: Float): Float = value / resources.displayMetrics.density
fun Context.pxToDp(value: Int) = pxToDp(value.toFloat())
fun Context.pxToDpInt(value: Float): Int = pxToDp(value).toInt()
fun Context.pxToDpInt(value: Int) = pxToDpInt(value.toFloat())

fun Context.pxToSp(value: Float): Float = value / resources.displayMetrics.scaledDensity
fun Context.pxToSp(value: Int) = pxToSp(value.toFloat())
fun Context.pxToSpInt(value: Float): Int = pxToSp(value).toInt()
fun Context.pxToSpInt(value: Int) = pxToSpInt(value.toFloat())

fun Context.spToPx(value: Float): Float = value * resources.displayMetrics.scaledDensity
fun Context.spToPx(value: Int) = spToPx(value.toFloat())
fun Context.spToPxInt(value: Float): Int = spToPx(value).toInt()
fun Context.spToPxInt(value: Int) = spToPxInt(value.toFloat())
