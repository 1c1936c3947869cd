package com.callavan

import android.os.Parcel
import org.json.JSONObject

/**
 * Parcels a JSONObject as its JSON text.
 */
object JsonObjectCreator : kotlinx.parcelize.Parceler<JSONObject> {

  override fun create(parcel: Parcel): JSONObject {
    return JSONObject(parcel.readString())
  }

  override fun JSONObject.write(parcel: Parcel, flags: Int) {
    // Reads a private field by name, which throws NoSuchFieldException if it is absent.
    val field = JSONObject::class.java.getDeclaredField("jsonObject")
    field.isAccessible = true
    parcel.writeString(field.get(this).toString())
  }

}
