/*
 * Serves files lying directly in the app's cache/exports folder to other apps through read-only
 * content URIs. The companion's uri builds such a URI from a file, and openFile, getType and query
 * resolve it back through file(), which rejects anything outside that folder. Inserts, updates and
 * deletes throw.
 */
package fr.cyvevo.cercle.demo.connected

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File

/**
 * Expose en lecture seule les fichiers déjà canonisés dans cache/exports.
 */
class CercleFiles : ContentProvider() {
    override fun onCreate() = true

    private fun file(uri: Uri): File {
        // The URI must have exactly one path segment and no query or fragment, so it carries just
        // a file name.
        require(uri.pathSegments.size == 1 && uri.query == null && uri.fragment == null)
        val root = File(checkNotNull(context).cacheDir, "exports").canonicalFile
        return File(root, checkNotNull(uri.lastPathSegment)).canonicalFile.also {
            // Comparing canonical paths rejects "..", links leading out of the folder, subfolders
            // and missing files with IllegalArgumentException.
            require(it.parentFile == root && it.isFile)
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        require(mode == "r")
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri) = MatrixMedia.mimeFor(file(uri).name)

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        val file = file(uri)
        // Requested columns other than display name and size are dropped. A null projection
        // returns both, and selection and sort order are ignored.
        val columns = (projection?.filter { it in setOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE) }
            ?: listOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).toTypedArray()
        return MatrixCursor(columns).apply {
            // Names longer than 37 characters lose their first 37 in the display name.
            addRow(columns.map {
                if (it == OpenableColumns.SIZE) file.length()
                else if (file.name.length > 37) file.name.substring(37) else file.name
            })
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = throw UnsupportedOperationException()
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = throw UnsupportedOperationException()

    companion object {
        fun uri(context: Context, file: File): Uri {
            val root = File(context.cacheDir, "exports").canonicalFile
            // This is the same rule as file(): only direct children of exports get a URI.
            require(file.canonicalFile.parentFile == root)
            return Uri.Builder().scheme("content").authority("${context.packageName}.files")
                .appendPath(file.name).build()
        }
    }
}
