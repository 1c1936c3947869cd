/*
 * Parcels a JSONObject as its string form and parses that string back into a JSONObject on read.
 */
package com.callavan

import android.os.Parcel
import org.json.JSONObject

object JsonObjectCreator : kotlinx.parcelize.Parceler<JSONObject> {

  override fun create(parcel: Parcel): JSONObject {
    return JSONObject(parcel.readString())
  }

  override fun JSONObject.write(parcel: Parcel, flags: Int) {
    parcel.writeString(toString())
  }

}
