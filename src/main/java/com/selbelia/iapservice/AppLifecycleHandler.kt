/*
 * Relays ON_STOP as backgrounding and ON_START as foregrounding to the delegate, for whichever
 * lifecycle owner this observer is registered with.
 */
package com.selbelia.iapservice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleHandler(private val lifecycleDelegate: LifecycleDelegate): LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        lifecycleDelegate.onAppBackgrounded()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        lifecycleDelegate.onAppForegrounded()
    }
}
