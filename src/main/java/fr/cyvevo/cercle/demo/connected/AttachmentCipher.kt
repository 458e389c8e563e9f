/*
 * Encrypts a stream with AES-256 in CTR mode under a fresh random key and IV, and hashes the
 * ciphertext with SHA-256. It decrypts such a stream from the base64 key, IV and hash that encrypt
 * returns. Both loops read 128 KiB chunks, stop on thread interruption and reject input over the
 * byte limit. Both zero the key and buffer on exit.
 */
package fr.cyvevo.cercle.demo.connected

import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object AttachmentCipher {
    /**
     * size counts input bytes, which under CTR equals the ciphertext length.
     */
    data class Metadata(
        val key: String,
        val iv: String,
        val sha256: String,
        val size: Long
    )

    fun encrypt(
        input: InputStream,
        output: OutputStream,
        limit: Long,
        progress: (Long) -> Unit = {}
    ): Metadata {
        // The key and IV are fresh for each call, so no key and counter pair repeats across files.
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        // The last 8 bytes of the IV are the CTR counter, starting at zero
        iv.fill(0, 8, 16)
        val cipher = Cipher.getInstance("AES/CTR/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }
        // The hash covers the encrypted bytes
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(1024 * 128)
        var total = 0L
        try {
            while (true) {
                // Checked before each chunk, so an interrupted worker stops within one read.
                if (Thread.currentThread().isInterrupted) throw InterruptedException()
                val read = input.read(buffer)
                if (read < 0) break
                total += read
                // Bytes are counted before the check, so exactly limit bytes pass and limit plus
                // one fails, with earlier chunks already written.
                if (total > limit) throw IllegalArgumentException("Ce fichier dépasse la limite de 1 Go.")
                // update can return null for a chunk, so only the bytes the cipher emitted are
                // hashed and written.
                cipher.update(buffer, 0, read)?.let {
                    digest.update(it)
                    output.write(it)
                }
                progress(total)
            }
            // The remaining cipher output must also be hashed, or the digest would not cover the
            // whole ciphertext.
            cipher.doFinal().also { tail ->
                digest.update(tail)
                output.write(tail)
            }
            val encoder = Base64.getEncoder().withoutPadding()
            return Metadata(
                key = Base64.getUrlEncoder().withoutPadding().encodeToString(key),
                iv = encoder.encodeToString(iv),
                sha256 = encoder.encodeToString(digest.digest()),
                size = total
            )
        } finally {
            key.fill(0)
            buffer.fill(0)
        }
    }

    fun decrypt(
        input: InputStream,
        output: OutputStream,
        keyText: String,
        ivText: String,
        hashText: String,
        limit: Long,
        progress: (Long) -> Unit = {}
    ): Long {
        val key = Base64.getUrlDecoder().decode(keyText)
        val iv = Base64.getDecoder().decode(ivText)
        val expectedHash = Base64.getDecoder().decode(hashText)
        // Expects a 32-byte AES-256 key, a 16-byte IV and a 32-byte SHA-256 hash; malformed base64
        // already fails in decode with IllegalArgumentException.
        if (key.size != 32 || iv.size != 16 || expectedHash.size != 32) {
            throw IllegalArgumentException("Informations de chiffrement invalides.")
        }
        val cipher = Cipher.getInstance("AES/CTR/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }
        // The hash is checked against the encrypted input
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(1024 * 128)
        var total = 0L
        try {
            while (true) {
                if (Thread.currentThread().isInterrupted) throw InterruptedException()
                val read = input.read(buffer)
                if (read < 0) break
                total += read
                if (total > limit) throw IllegalArgumentException("Le fichier reçu dépasse la limite de 1 Go.")
                digest.update(buffer, 0, read)
                cipher.update(buffer, 0, read)?.let(output::write)
                progress(total)
            }
            cipher.doFinal().also(output::write)
            // The plaintext is fully written before this check, so on a mismatch the caller must
            // discard the output.
            if (!MessageDigest.isEqual(expectedHash, digest.digest())) {
                throw IllegalArgumentException("L'intégrité du fichier n'est pas valide.")
            }
            // Returns the ciphertext length, which equals the plaintext length under CTR.
            return total
        } finally {
            key.fill(0)
            buffer.fill(0)
        }
    }
}
