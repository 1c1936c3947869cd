/*
 * Keeps the app user ID in the AuthToken cache. identify stores the given ID, or else the cached
 * one, or else a new anonymous one. reset clears the cache before identifying, and both run
 * synchronized on the instance.
 */
package com.callavan

import java.util.UUID

class IdentityManager(val deviceCache: AuthToken) {

  @Synchronized
  fun identify(appUserID: String?) {
    var currentAppUserID = appUserID
    if (currentAppUserID == null) {
      currentAppUserID = deviceCache.getCachedAppUserId()
      if (currentAppUserID == null) {
        currentAppUserID = generateAnonymousId()
      }
    }
    AppflowLog.verbose("Appflow", "Identifying App User ID: $currentAppUserID")
    deviceCache.cacheAppUserId(currentAppUserID)
  }

  fun getAppUserId(): String {
    return deviceCache.getCachedAppUserId() ?: ""
  }

  @Synchronized
  fun reset(appUserID: String?) {
    deviceCache.clearCache()
    identify(appUserID)
  }

  /**
   * Removing the dashes from a random UUID leaves 32 lowercase hex characters.
   */
  fun generateAnonymousId(): String {
    val newId = "" + UUID.randomUUID().toString().lowercase().replace("-", "")
    AppflowLog.verbose("Appflow", "Generated New App User ID - $newId")
    return newId
  }


}
