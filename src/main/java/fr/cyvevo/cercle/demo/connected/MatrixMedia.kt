/*
 * Sends and receives encrypted attachments for a chat room. On the send path, the code reads a
 * file or content URI, encrypts it with AttachmentCipher into a temporary cache file, uploads it
 * with CercleApi, and builds a message content object that describes the encrypted file. On the
 * receive path, it checks an attachment's JSON source and its mxc URL, downloads the file, and
 * decrypts it into the exports cache. Both paths check sizes against CercleConfig.MAX_FILE_BYTES
 * and require free space of the file size plus a 64 MiB margin. They report progress as French
 * status strings.
 */
package fr.cyvevo.cercle.demo.connected

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URI
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

internal class MatrixMedia(private val context: Context) {
    // The attachment is encrypted into a cache file, uploaded, and the cache file is always deleted afterwards.
    fun send(uri: Uri, base: String, token: String, voiceDuration: Long?, progress: (String) -> Unit): JSONObject {
        val resolver = context.contentResolver
        // The name and a size of -1 (meaning unknown) are kept when the URI's metadata cannot
        // supply them.
        var name = "document"
        var advertisedSize = -1L
        if (uri.scheme == "file") {
            val file = File(checkNotNull(uri.path))
            name = file.name
            advertisedSize = file.length()
        } else if (uri.scheme == "content") {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = cursor.getString(it) ?: name }
                    // A null SIZE column leaves the size at -1, so the early size check and
                    // percentage progress are skipped.
                    cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 && !cursor.isNull(it) }?.let { advertisedSize = cursor.getLong(it) }
                }
            }
        } else throw IllegalArgumentException("Choisis un fichier sur ton téléphone.")
        name = safeName(name)
        // This rejects only a known size; an unknown size is still capped because the limit is
        // passed to AttachmentCipher.encrypt.
        if (advertisedSize > CercleConfig.MAX_FILE_BYTES) throw IllegalArgumentException("La taille maximale par fichier est de 1 Go.")
        // A voice note is always labelled audio/mp4; otherwise the resolver's type is used, and
        // the file extension is the fallback.
        val mime = if (voiceDuration != null) "audio/mp4" else resolver.getType(uri) ?: mimeFor(name)
        val directory = File(context.cacheDir, "encrypted-uploads").apply { mkdirs() }
        // For example, a 10 MB file needs 10 MB plus 64 MiB free, and an unknown size needs only
        // the 64 MiB. Free space exactly equal to the need also fails.
        val requiredSpace = (if (advertisedSize > 0) advertisedSize else 0L) + 67_108_864L
        if (directory.usableSpace <= requiredSpace) throw IllegalArgumentException("Libère de l'espace sur ton téléphone avant cet envoi.")
        val encrypted = File.createTempFile("cercle-", ".bin", directory)
        try {
            progress("Chiffrement du fichier…")
            // The encryption metadata (key, iv, sha256 and size) comes back from encrypt and is
            // used to build the message; a content URI with no stream fails here.
            val metadata = (if (uri.scheme == "file") FileInputStream(File(checkNotNull(uri.path))) else resolver.openInputStream(uri) ?: throw IllegalStateException("Fichier inaccessible")).use { input ->
                encrypted.outputStream().use { output ->
                    AttachmentCipher.encrypt(input, output, CercleConfig.MAX_FILE_BYTES) { done ->
                        progress(if (advertisedSize > 0) "Chiffrement : ${((done * 100) / advertisedSize).coerceAtMost(100)} %" else "Chiffrement du fichier…")
                    }
                }
            }
            // Progress is reported only when the whole percentage changes; if total is zero, the
            // upload reports 100.
            var lastPercent = -1
            progress("Envoi : 0 %")
            val contentUrl = CercleApi.upload(base, token, encrypted, "piece-jointe.bin") { done, total ->
                val percent = if (total > 0) ((done * 100) / total).toInt() else 100
                if (percent != lastPercent) {
                    lastPercent = percent
                    progress("Envoi : $percent %")
                }
            }
            // The key is written as a JWK-style object using the same alg, "A256CTR", that receive
            // requires.
            val file = JSONObject().put("url", contentUrl).put("v", "v2").put("iv", metadata.iv)
                .put("hashes", JSONObject().put("sha256", metadata.sha256))
                .put("key", JSONObject().put("kty", "oct").put("alg", "A256CTR").put("ext", true).put("k", metadata.key)
                    .put("key_ops", JSONArray(listOf("encrypt", "decrypt"))))
            // The message type follows the MIME prefix: for example, image/png gives m.image, and
            // a voice note always gives m.audio.
            val type = when {
                mime.startsWith("image/") -> "m.image"
                mime.startsWith("video/") -> "m.video"
                mime.startsWith("audio/") -> "m.audio"
                else -> "m.file"
            }
            // The size comes from the cipher's metadata, not from the advertised size.
            val info = JSONObject().put("mimetype", mime).put("size", metadata.size)
            val body = JSONObject().put("msgtype", type).put("body", name).put("filename", name).put("info", info).put("file", file)
            // A voice note adds its duration in two places and an empty waveform.
            if (voiceDuration != null) {
                info.put("duration", voiceDuration)
                body.put("org.matrix.msc3245.voice", JSONObject())
                body.put("org.matrix.msc1767.audio", JSONObject().put("duration", voiceDuration).put("waveform", JSONArray()))
            }
            // The finally block still runs after this return, so the temporary file is deleted on
            // success as well.
            return body
        } finally { encrypted.delete() }
    }

    // The download is decrypted straight into the exports cache; a partial file is removed on failure.
    fun receive(media: ChatMedia, base: String, token: String, progress: (String) -> Unit): File {
        // A negative declared size is rejected along with one over the limit.
        require(media.size in 0..CercleConfig.MAX_FILE_BYTES) { "Ce fichier dépasse la limite de 1 Go." }
        val source = JSONObject(media.sourceJson)
        // Three source shapes are accepted: a nested "file", a nested "Encrypted", or a source
        // that holds "key" itself.
        val file = when {
            source.has("file") -> source.getJSONObject("file")
            source.has("Encrypted") -> source.getJSONObject("Encrypted")
            source.has("key") -> source
            else -> throw IllegalArgumentException("Ce média n'est pas une pièce jointe chiffrée compatible.")
        }
        require(file.optString("v") == "v2")
        val key = file.getJSONObject("key")
        require(key.optString("kty") == "oct" && key.optString("alg") == "A256CTR")
        val contentUri = URI(file.getString("url"))
        require(contentUri.scheme == "mxc" && contentUri.userInfo == null && contentUri.query == null && contentUri.fragment == null)
        val server = checkNotNull(contentUri.rawAuthority)
        val mediaId = contentUri.path.removePrefix("/")
        require(server.matches(Regex("[A-Za-z0-9.-]+(:[0-9]{1,5})?")) && mediaId.matches(Regex("[A-Za-z0-9_-]+")))
        val directory = File(context.cacheDir, "exports").apply { mkdirs() }
        if (directory.usableSpace <= media.size + 67_108_864L) throw IllegalArgumentException("Libère de l'espace sur ton téléphone pour ouvrir ce fichier.")
        // The random UUID prefix keeps two exports with the same file name apart.
        val destination = File(directory, "${UUID.randomUUID()}-${safeName(media.filename)}")
        // This flag is set only after decryption finishes, so the outer finally deletes any
        // partial file if a step throws.
        var completed = false
        try {
            val path = "/_matrix/client/v1/media/download/${CercleConfig.encode(server)}/${CercleConfig.encode(mediaId)}?allow_redirect=false"
            val connection = CercleApi.connection(base, path, "GET", token)
            try {
                require(connection.responseCode == 200) { "Le téléchargement est indisponible. Réessaie." }
                // This is -1 when the length is unknown; that passes the check, and progress then
                // stays at 0 %.
                val advertisedSize = connection.contentLengthLong
                require(advertisedSize <= CercleConfig.MAX_FILE_BYTES)
                connection.inputStream.use { input ->
                    destination.outputStream().use { output ->
                        AttachmentCipher.decrypt(input, output, key.getString("k"), file.getString("iv"), file.getJSONObject("hashes").getString("sha256"), CercleConfig.MAX_FILE_BYTES) { done ->
                            val percent = if (advertisedSize > 0) ((done * 100) / advertisedSize).toInt() else 0
                            progress("Réception : $percent %")
                        }
                    }
                }
                completed = true
                return destination
            } finally { connection.disconnect() }
        } finally { if (!completed) destination.delete() }
    }

    companion object {
        /**
         * For example, "  ../a:b.txt" becomes "  .._a_b.txt", and trimming then gives "_a_b.txt";
         * a blank result falls back to "document".
         */
        fun safeName(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").take(160).trim(' ', '.').ifBlank { "document" }
        /**
         * The extension is the lowercased text after the last dot ("Photo.JPG" gives "jpg"). A
         * name without a dot gives an empty extension, and the generic octet-stream type is used
         * when the lookup has no match.
         */
        fun mimeFor(name: String): String = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast(".", "").lowercase(Locale.ROOT)) ?: "application/octet-stream"
    }
}
