/*
 * Carries one entitlement through a Parcel. writeToParcel writes the product id and then the flag
 * as the int 1 or 0, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.selbelia.iapservice.models

import android.os.Parcel
import android.os.Parcelable

/** One entitlement of the subscriber: the product that grants it and whether it is active. */
class EntitlementInfo(val productId: String, val isActive: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun equals(other: Any?): Boolean =
        other is EntitlementInfo && other.productId == productId && other.isActive == isActive

    override fun hashCode(): Int = 31 * productId.hashCode() + isActive.hashCode()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntitlementInfo> {
            override fun createFromParcel(parcel: Parcel): EntitlementInfo =
                EntitlementInfo(parcel.readString() ?: "", parcel.readInt() == 1)

            override fun newArray(size: Int): Array<EntitlementInfo?> = arrayOfNulls(size)
        }
    }
}
