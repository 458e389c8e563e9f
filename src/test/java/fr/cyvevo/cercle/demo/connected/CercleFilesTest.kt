/*
 * Checks the CercleFiles content provider and MatrixMedia.safeName: only files placed directly in
 * the cache's exports folder get a URI, they are served read-only with a display name and size,
 * and names are cleaned of path characters.
 */
package fr.cyvevo.cercle.demo.connected

import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CercleFilesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val provider = Robolectric.setupContentProvider(CercleFiles::class.java)

    @Test
    fun servesOnlyFilesDirectlyInExportsReadOnly() {
        val exports = File(context.cacheDir, "exports").apply { mkdirs() }
        // The display name served below is the part after the prefix and its dash, "photo.jpg",
        // and the size is the 5 bytes written.
        val file = File(exports, "0123456789abcdef0123456789abcdef0123-photo.jpg").apply { writeBytes(ByteArray(5)) }
        val uri = CercleFiles.uri(context, file)
        provider.query(uri, null, null, null, null).use {
            it.moveToFirst()
            assertEquals("photo.jpg", it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
            assertEquals(5L, it.getLong(it.getColumnIndex(OpenableColumns.SIZE)))
        }
        assertEquals(5L, provider.openFile(uri, "r").statSize)
        // Any mode other than read is refused.
        assertThrows(IllegalArgumentException::class.java) { provider.openFile(uri, "rw") }
        // A file outside the exports folder gets no URI.
        assertThrows(IllegalArgumentException::class.java) { CercleFiles.uri(context, File(context.cacheDir, "x")) }
        val base = "content://${context.packageName}.files/"
        // An encoded parent path, a subfolder and a missing file are all refused.
        listOf("..%2Fsecret", "a/b", "absent.txt").forEach {
            assertThrows(it, IllegalArgumentException::class.java) { provider.openFile(Uri.parse(base + it), "r") }
        }
    }

    @Test
    fun safeNamesKeepTextAndDropPathCharacters() {
        assertEquals("Été 2024.jpg", MatrixMedia.safeName("Été 2024.jpg"))
        // Slashes become underscores and the dots before them are dropped, so "../etc/passwd"
        // gives "_etc_passwd".
        assertEquals("_etc_passwd", MatrixMedia.safeName("../etc/passwd"))
        assertEquals("a_b_c", MatrixMedia.safeName("a:b\u0000c"))
        // A name left with nothing usable falls back to "document".
        assertEquals("document", MatrixMedia.safeName(" .. "))
    }
}
