/*
 * Checks the homeserver address and the user ID typed by the user, and allows sending only when
 * all five privacy conditions hold.
 */
package fr.cyvevo.cercle.demo.connected

import java.net.URI

internal object PrivacyPolicy {
    fun homeserver(value: String): String {
        val uri = try { URI(value.trim()) } catch (_: Exception) { throw IllegalArgumentException("Adresse du serveur invalide.") }
        require(uri.scheme == "https" && !uri.host.isNullOrBlank() && uri.userInfo == null && uri.query == null && uri.fragment == null) { "Utilise une adresse HTTPS, par exemple https://matrix-client.gallarel.org." }
        return uri.toASCIIString().trimEnd('/')
    }

    fun userId(value: String): String {
        val id = value.trim()
        // The local part must be lowercase, and an optional port may follow the server name.
        require(id.length in 4..255 && id.matches(Regex("@[a-z0-9._=/+-]+:[A-Za-z0-9.-]+(:[0-9]{1,5})?"))) { "Saisis l’identifiant complet, par exemple @pseudo:matrix.org." }
        return id
    }

    fun maySend(saved: Boolean, verified: Boolean, recovery: Boolean, keyAcknowledged: Boolean, privateEncryptedRoom: Boolean): Boolean =
        saved && verified && recovery && keyAcknowledged && privateEncryptedRoom
}
