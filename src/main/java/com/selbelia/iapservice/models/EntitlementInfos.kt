/*
 * Holds entitlements keyed by identifier, derives the active subset when it is built, and lets the
 * whole set travel through a Parcel. writeToParcel writes the entry count, then each key followed
 * by its EntitlementInfo, and CREATOR reads them back in that same order, so the two must change
 * together. The active map is never written; it is recomputed from the restored map.
 */
package com.selbelia.iapservice.models

import android.os.Parcel
import android.os.Parcelable

class EntitlementInfos(val all: Map<String, EntitlementInfo>) : Parcelable {
    val active: Map<String, EntitlementInfo>

    /**
     * The active map is a snapshot: it reflects isActive as it was at construction.
     */
    init {
        active = all
            .filterValues { it.isActive }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EntitlementInfos

        if (all != other.all) return false
        if (active != other.active) return false

        return true
    }

    operator fun get(s: String): EntitlementInfo? {
        return all[s]
    }

    override fun hashCode(): Int {
        var result = all.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(all.size)
        for ((key, value) in all) {
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntitlementInfos> {
            override fun createFromParcel(parcel: Parcel): EntitlementInfos {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val all = LinkedHashMap<String?, EntitlementInfo>(size)
                for (i in 0 until size) {
                    all[parcel.readString()] = EntitlementInfo.CREATOR.createFromParcel(parcel)
                }

                @Suppress("UNCHECKED_CAST")
                return EntitlementInfos(all as Map<String, EntitlementInfo>)
            }

            override fun newArray(size: Int): Array<EntitlementInfos?> {
                return arrayOfNulls(size)
            }
        }
    }
}
