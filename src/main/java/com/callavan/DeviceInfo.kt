package com.callavan

import android.content.Context
import android.provider.Settings
import java.util.UUID

/** Works out the device id into [info]: ANDROID_ID, or an id made once and kept in Prefs. */
class DeviceInfo(context: Context) {
    init {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        info = if (!androidId.isNullOrEmpty()) androidId else
            Prefs.getString(DEVICE_ID, null) ?: UUID.randomUUID().toString().also { Prefs.putString(DEVICE_ID, it) }
    }

    companion object {
        private const val DEVICE_ID = "appflow_device_id"
        var info: String = ""
    }
}
