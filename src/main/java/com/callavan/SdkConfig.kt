/*
 * Holds the SDK version constant and a mutable flag for debug logging.
 */
package com.callavan

object SdkConfig {

  const val VERSION = "1.0.0"

  var debugLogsEnabled: Boolean = false

}
