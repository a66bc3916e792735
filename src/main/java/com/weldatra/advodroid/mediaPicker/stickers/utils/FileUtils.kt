/*
 * Helpers for saving bitmaps, making the "SC" media folders on external storage, finding the
 * temporary share folder and reading the screen width. The folder helpers create missing
 * directories on demand. They return the File without checking whether mkdir or mkdirs succeeded.
 */
package com.weldatra.advodroid.mediaPicker.stickers.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.File

/**
 * Compresses the bitmap into this file, replacing any earlier contents. Exceptions from flush and
 * close are swallowed, and use also closes the stream when the block ends.
 */
fun File.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    outputStream().use { out ->
        bitmap.compress(format, quality, out)
        try {
            out.flush()
            out.close()
        } catch (ignored: Exception) {
        }
    }
}

/**
 * mkdir creates only one level, so "SC" must be made before its "images" and "video" subfolders;
 * swapping the order would leave the subfolders uncreated.
 */
fun createMediaContentFolder() {
    val mediaPath =
        File(Environment.getExternalStorageDirectory().toString() + "/SC")
    if (!mediaPath.exists()) {
        mediaPath.mkdir()
    }
    val filePathImage =
        File(Environment.getExternalStorageDirectory().toString() + "/SC/images")
    val filePathVideo =
        File(Environment.getExternalStorageDirectory().toString() + "/SC/video")

    if (!filePathImage.exists()) {
        filePathImage.mkdir()
    }

    if (!filePathVideo.exists()) {
        filePathVideo.mkdir()
    }

}

/**
 * If "SC/images" is missing, the whole SC tree is built; the same File is returned whether or not
 * creation worked.
 */
fun getImagesContentDir(): File {
    val file =
        File(Environment.getExternalStorageDirectory().toString() + "/SC/images")
    if (!file.exists()) {
        createMediaContentFolder()
    }
    return file
}

/**
 * Width in pixels of the default display, from its DisplayMetrics, returned as a Float.
 */
fun getScreenWidthInPixels(context: Context): Float {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val dm = DisplayMetrics()
    display.getMetrics(dm)
    val width = dm.widthPixels
    return width.toFloat()
}

/**
 * Folder path used for temporary sharing
 */
fun getImageTempDirectory(context: Context): File {
    val folder = "temp_share_image"
    val appDir = File(context.getExternalFilesDir(null).toString() + "/sc/" + folder)
    // mkdirs also creates the intermediate "sc" folder inside the app's external files directory.
    if (!appDir.exists()) appDir.mkdirs()
    return appDir
}
