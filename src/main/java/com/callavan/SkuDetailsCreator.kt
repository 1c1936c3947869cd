/*
 * Lets SkuDetails pass through a Parcel. write reads the JSON from its mOriginalJson field by
 * reflection, and create hands that string back to the SkuDetails constructor.
 */
package com.callavan

import android.os.Parcel
import com.android.billingclient.api.SkuDetails

object SkuDetailsCreator : kotlinx.parcelize.Parceler<SkuDetails> {

  override fun create(parcel: Parcel): SkuDetails {
    return SkuDetails(parcel.readString()!!)
  }

  override fun SkuDetails.write(parcel: Parcel, flags: Int) {
    // the original JSON is only held in a private field
    val clazz: Class<*> = SkuDetails::class.java
    val field = clazz.getDeclaredField("mOriginalJson")
    field.isAccessible = true
    val originalJson: String = field.get(this) as String
    parcel.writeString(originalJson)
  }
}
