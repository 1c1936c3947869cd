/*
 * An open, unchecked exception that carries a message and an optional cause.
 */
package com.callavan

open class IapException(
  message: String,
  cause: Throwable? = null
) : RuntimeException(message, cause)
