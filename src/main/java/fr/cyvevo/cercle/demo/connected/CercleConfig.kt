/*
 * Fixes the server domain and links, and turns user input into validated "@name:domain" user IDs,
 * localparts and invitation codes. userId and localpart share one identifier pattern. invitation
 * accepts a bare code or an https or cercle link, and pulls the code and contact from it.
 */
package fr.cyvevo.cercle.demo.connected

import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder

object CercleConfig {
    const val DOMAIN = "cercle.example"
    const val SERVER = "https://$DOMAIN"
    const val CALL_EVENT = "fr.cercle.call.v1"
    const val INVITE_PATH = "/_synapse/client/cercle/invitations"
    // Taille maximale d'un fichier côté client (1 Gio).
    const val MAX_FILE_BYTES = 1024L * 1024 * 1024

    fun userId(value: String): String {
        val raw = value.trim()
        if (raw.startsWith("@")) return PrivacyPolicy.userId(raw)
        // A bare name must be 2 to 48 characters and start with a lowercase letter or digit; "bob"
        // becomes "@bob:cercle.example".
        require(Regex("[a-z0-9][a-z0-9._=-]{1,47}").matches(raw)) {
            "Choisis un identifiant de 2 à 48 caractères : minuscules, chiffres, point, tiret ou souligné."
        }
        return "@$raw:$DOMAIN"
    }

    fun localpart(value: String): String {
        val user = userId(value)
        // Full IDs from userId may name another server, so anything not on DOMAIN is refused
        // before the localpart is cut out and checked again.
        require(user.substringAfter(":") == DOMAIN) { "Cette invitation appartient au cercle privé." }
        return user.substringAfter("@").substringBefore(":").also {
            require(Regex("[a-z0-9][a-z0-9._=-]{1,47}").matches(it)) { "Identifiant invalide." }
        }
    }

    /**
     * URLEncoder writes spaces as "+", which this turns into "%20"; a literal "+" is already
     * encoded as "%2B".
     */
    fun encode(value: String) = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    fun contactLink(user: String) = "$SERVER/contact#pseudo=${encode(user)}"

    fun inviteLink(token: String, inviter: String) =
        "$SERVER/invitation#code=${encode(token)}&contact=${encode(inviter)}"

    fun invitation(value: String): Pair<String?, String?> {
        val raw = value.trim()
        if (raw.matches(Regex("[A-Za-z0-9_-]{20,128}"))) return raw to null
        val uri = runCatching { URI(raw) }.getOrNull() ?: return null to null
        val https = uri.scheme == "https" && uri.host == DOMAIN && uri.userInfo == null &&
            uri.port in setOf(-1, 443) && uri.path in setOf("/invitation", "/contact")
        val native = uri.scheme == "cercle" && uri.host in setOf("invitation", "contact")
        if (!https && !native) return null to null
        // The fragment wins over the query. Pairs without "=" or with bad escapes are dropped, and
        // a repeated key keeps its last value.
        val fields = (uri.rawFragment ?: uri.rawQuery.orEmpty()).split("&").mapNotNull {
            val separator = it.indexOf("=")
            if (separator < 0) null
            else runCatching {
                URLDecoder.decode(it.substring(0, separator), "UTF-8") to
                    URLDecoder.decode(it.substring(separator + 1), "UTF-8")
            }.getOrNull()
        }.toMap()
        return fields["code"]?.takeIf { it.matches(Regex("[A-Za-z0-9_-]{20,128}")) } to
            (fields["contact"] ?: fields["pseudo"])?.takeIf { it.length <= 255 }
    }
}
