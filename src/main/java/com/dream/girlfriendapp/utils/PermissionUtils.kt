/*
 * Checks and requests external-storage read and write permissions. hasPermissions is true only
 * when every listed permission is granted. requestStoragePermissions returns true at once if both
 * are held; otherwise it starts the system request with code 10000 and returns false.
 */
package com.dream.girlfriendapp.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** 需要申请的权限列表。  */
private val REQUIRED_PERMISSIONS = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/** 检查是否具有所需的权限。  */
fun Context.hasPermissions(permissions: Array<String>): Boolean {
    return permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}

/** 检查是否具有所需的存储权限，如果权限不足，则申请权限。  */
fun Activity.requestStoragePermissions(): Boolean {
    if (this.hasPermissions(REQUIRED_PERMISSIONS)) {
        return true
    }

    ActivityCompat.requestPermissions(
        this,
        REQUIRED_PERMISSIONS,
        10000
    )
    // False means the answer arrives later through the activity's permission-result callback.
    return false
}
