/*
 * Imports a picked image as a downsampled JPEG by reading the URI twice: first for its dimensions
 * only, then to decode it with a power-of-two sample size; any thrown failure becomes false.
 */
package fr.cyvevo.cercle.demo.connected

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** Copies the picked image into no-backup app storage, downsampled to at most
 * about 1600x2400, and re-encodes it as JPEG. Returns whether no step threw.
 */
internal fun saveWallpaper(activity: ConnectedActivity, uri: Uri): Boolean {
    return try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // A null stream or undecodable data leaves the bounds non-positive, so this throws and the
        // result is false.
        require(bounds.outWidth > 0 && bounds.outHeight > 0)
        var sample = 1
        // Doubles until both sides fit; 4000x3000 needs 4, since 2 leaves the width at 2000.
        while (bounds.outWidth / sample > 1600 || bounds.outHeight / sample > 2400) sample *= 2
        val bitmap = activity.contentResolver
            .openInputStream(uri)
            ?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: error("Image")
        try {
            FileOutputStream(File(activity.noBackupFilesDir, "wallpaper.jpg")).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it)
            }
        } finally {
            // The bitmap is recycled even when writing the file fails.
            bitmap.recycle()
        }
        true
    } catch (error: Throwable) {
        false
    }
}
