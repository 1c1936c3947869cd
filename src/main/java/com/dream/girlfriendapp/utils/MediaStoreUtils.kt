package com.dream.girlfriendapp.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object MediaStoreUtils {

    /**
     * Copies the image file at srcPath into the shared Pictures collection and answers whether it
     * worked. From Android 10 it goes through MediaStore (Pictures/<app name>); below, it is copied
     * into the public Pictures folder (which needs the storage permission) and registered with
     * MediaStore.
     */
    fun saveImageFromPath(context: Context, srcPath: String): Boolean {
        val src = File(srcPath)
        if (!src.isFile) return false
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(srcPath, options)
        val mimeType = options.outMimeType ?: "image/jpeg"
        val extension = mimeType.substringAfter('/').replace("jpeg", "jpg")
        val name = "IMG_${System.currentTimeMillis()}.$extension"
        val album = context.applicationInfo.loadLabel(context.packageManager).toString()
        val resolver = context.contentResolver
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$album")
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                try {
                    val out = resolver.openOutputStream(uri) ?: throw IllegalStateException("no stream for $uri")
                    out.use { stream -> src.inputStream().use { it.copyTo(stream) } }
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, values, null, null)
                    true
                } catch (e: Exception) {
                    resolver.delete(uri, null, null)
                    false
                }
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album)
                if (!dir.isDirectory && !dir.mkdirs()) return false
                val dest = File(dir, name)
                src.copyTo(dest, overwrite = true)
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                    @Suppress("DEPRECATION")
                    put(MediaStore.Images.Media.DATA, dest.absolutePath)
                }
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                true
            }
        } catch (e: Exception) {
            false
        }
    }
}
