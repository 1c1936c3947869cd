package com.selbelia.iapservice

/**
 * AppLifecycleHandler calls these when its observed lifecycle stops or starts.
 */
interface LifecycleDelegate {

    /**
     * This function will be called by the library when the application goes to the background
     */
    fun onAppBackgrounded()

    /**
     * This function will be called by the library when the application goes to the foreground
     */
    fun onAppForegrounded()
}
