package com.dream.girlfriendapp

import android.provider.Settings
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric, the Android host here, leaves the device's ANDROID_ID unset, which a device never
 * does (DeviceId builds the account id from it while App starts). This gives the host one before
 * the application is created.
 */
class AndroidIdPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d")
    }
}
