/*
 * Encrypts a fixed 300 000-byte buffer with AttachmentCipher, checks that the metadata's size and
 * a decryption with its key, iv and hash give the same bytes, then that altered data, keys or ivs
 * of the wrong length, or a size limit below the input are refused with IllegalArgumentException.
 */
package fr.cyvevo.cercle.demo.connected

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AttachmentCipherTest {
    private val plain = ByteArray(300_000) { (it % 251).toByte() }

    private fun encrypt(limit: Long = CercleConfig.MAX_FILE_BYTES): Pair<AttachmentCipher.Metadata, ByteArray> {
        val out = ByteArrayOutputStream()
        return AttachmentCipher.encrypt(ByteArrayInputStream(plain), out, limit) to out.toByteArray()
    }

    private fun decrypt(data: ByteArray, meta: AttachmentCipher.Metadata, key: String = meta.key, iv: String = meta.iv) =
        ByteArrayOutputStream().also { AttachmentCipher.decrypt(ByteArrayInputStream(data), it, key, iv, meta.sha256, CercleConfig.MAX_FILE_BYTES) }.toByteArray()

    @Test
    fun roundTrip() {
        val (meta, data) = encrypt()
        assertEquals(plain.size.toLong(), meta.size)
        assertArrayEquals(plain, decrypt(data, meta))
    }

    @Test
    fun refusesTamperedBytesBadKeysAndOversizedFiles() {
        val (meta, data) = encrypt()
        // Changing one encrypted byte makes decryption fail on the integrity check, with that
        // exact message.
        data[10] = (data[10] + 1).toByte()
        assertEquals("L'intégrité du fichier n'est pas valide.",
            assertThrows(IllegalArgumentException::class.java) { decrypt(data, meta) }.message)
        // A 16-byte key, URL-safe encoded without padding, is refused; the next line refuses an
        // 8-byte iv.
        val short = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(16))
        assertThrows(IllegalArgumentException::class.java) { decrypt(data, meta, key = short) }
        assertThrows(IllegalArgumentException::class.java) { decrypt(data, meta, iv = Base64.getEncoder().encodeToString(ByteArray(8))) }
        // The limit of 1 000 bytes is far below the 300 000-byte input, so encryption refuses it.
        assertThrows(IllegalArgumentException::class.java) { encrypt(limit = 1000) }
    }
}
