/*
 * Pairs a Firebase RemoteMessage with a flag marking it as in-app.
 */
package com.callavan

import com.google.firebase.messaging.RemoteMessage

internal data class RemoteMessageWrap(
    val remoteMessage: RemoteMessage,
    val isInAppMsg: Boolean
)
