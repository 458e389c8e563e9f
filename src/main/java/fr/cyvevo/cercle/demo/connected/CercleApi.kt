/*
 * Talks to a Matrix homeserver over HTTPS: connection configures a request, request sends an
 * optional JSON body and parses a size-capped JSON reply, register drives invitation-token sign-up
 * through repeated request calls, and upload streams a file to the media endpoint. Reply bodies
 * and uploads all pass through copyBounded, which caps the byte count and stops on thread
 * interruption. Each call opens its own connection and disconnects it in finally.
 */
package fr.cyvevo.cercle.demo.connected

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

object CercleApi {
    /**
     * path must start with one slash and not two, or require throws. Redirects are not followed,
     * so a 3xx reaches request as a plain status code, and request treats it as an error.
     */
    fun connection(base: String, path: String, method: String, token: String? = null): HttpsURLConnection {
        val server = PrivacyPolicy.homeserver(base)
        require(path.startsWith("/") && !path.startsWith("//"))
        return (URL("$server$path").openConnection() as HttpsURLConnection).apply {
            requestMethod = method
            instanceFollowRedirects = false
            connectTimeout = 20_000
            readTimeout = 60_000
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "Cercle/0.3.0 Android")
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
        }
    }

    /**
     * Returns the parsed body on 2xx, and also on 401 when acceptChallenge is set, so callers can
     * read the auth challenge. Any other status throws CercleHttpError with the body's errcode, or
     * M_UNKNOWN if it has none. A missing stream or non-JSON text yields an empty object, but a
     * reply over 256 KiB throws instead of being truncated.
     */
    fun request(
        base: String,
        path: String,
        method: String = "GET",
        token: String? = null,
        body: JSONObject? = null,
        acceptChallenge: Boolean = false,
    ): JSONObject {
        val c = connection(base, path, method, token)
        try {
            body?.let {
                val b = it.toString().toByteArray(Charsets.UTF_8)
                require(b.size <= 128 * 1024)
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                // Not streamed: in streaming mode the JVM's HttpURLConnection throws on a 401, before the
                // challenge body that registration needs can be read. Bodies are small and already in memory.
                c.outputStream.use { o -> o.write(b) }
            }
            val code = c.responseCode
            val text = (if (code in 200..299) c.inputStream else c.errorStream)
                ?.use { String(it.readNBytesCompat(256 * 1024), Charsets.UTF_8) } ?: "{}"
            val json = runCatching { JSONObject(text) }.getOrDefault(JSONObject())
            if (code !in 200..299 && !(acceptChallenge && code == 401)) {
                throw CercleHttpError(code, json.optString("errcode", "M_UNKNOWN"))
            }
            return json
        } finally {
            c.disconnect()
        }
    }

    fun register(username: String, password: String, invitation: String) {
        require(password.length in 12..256) { "Choisis un mot de passe d'au moins 12 caractères." }
        require(invitation.matches(Regex("[A-Za-z0-9_-]{20,128}"))) {
            "Ouvre ton invitation ou colle son code."
        }
        val body = JSONObject()
            .put("username", CercleConfig.localpart(username))
            .put("password", password)
            .put("inhibit_login", true)
        val home = "https://homeserver.example"
        val path = "/_matrix/client/v3/register"
        // The first POST carries no auth, so the server either creates the account at once or
        // answers 401 with a session and the stage flows it accepts.
        var result = request(home, path, "POST", body = body, acceptChallenge = true)
        if (result.has("user_id")) return
        val session = result.optString("session")
        require(session.isNotBlank()) { "Le serveur n'a pas proposé d'inscription sur invitation." }
        val flows = result.optJSONArray("flows") ?: error("Inscription indisponible")
        // Takes the first flow that contains the registration_token stage and no stages other than
        // registration_token and dummy. For flows [[email], [registration_token, dummy]] the
        // second is chosen, while a flow of [registration_token, captcha] never is.
        val stages = buildList {
            for (i in 0 until flows.length()) {
                flows.getJSONObject(i).optJSONArray("stages")?.let { array ->
                    add(List(array.length(), array::getString))
                }
            }
        }.firstOrNull { it.contains("m.login.registration_token") && it.all { stage ->
            stage == "m.login.registration_token" || stage == "m.login.dummy"
        } } ?: error("Le mode d'inscription du serveur n'est pas compatible.")
        for (stage in stages) {
            val auth = JSONObject().put("type", stage).put("session", session)
            if (stage == "m.login.registration_token") auth.put("token", invitation)
            // Each stage posts a fresh copy of body with that stage's auth attached. Unless the
            // reply has user_id, the server must list the stage as completed, or require rejects
            // the invitation.
            result = request(home, path, "POST", body = JSONObject(body.toString()).put("auth", auth), acceptChallenge = true)
            if (result.has("user_id")) return
            val done = result.optJSONArray("completed")
                ?.let { array -> (0 until array.length()).any { array.getString(it) == stage } } == true
            require(done) { "L'invitation est invalide, expirée ou déjà utilisée." }
        }
        require(result.has("user_id")) { "Le compte n'a pas encore été créé. Réessaie ton invitation." }
    }

    fun upload(base: String, token: String, file: File, name: String, progress: (Long, Long) -> Unit): String {
        val c = connection(
            base,
            "/_matrix/media/v3/upload?filename=${CercleConfig.encode(name)}",
            "POST",
            token,
        )
        try {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/octet-stream")
            // copyBounded caps the copy at this same length, so a file that grows during the
            // upload throws rather than overrunning the declared size.
            c.setFixedLengthStreamingMode(file.length())
            c.outputStream.use { out -> file.inputStream().use { copyBounded(it, out, file.length(), progress) } }
            val code = c.responseCode
            val json = JSONObject(
                (if (code in 200..299) c.inputStream else c.errorStream)
                    ?.use { String(it.readNBytesCompat(256 * 1024), Charsets.UTF_8) } ?: "{}",
            )
            if (code !in 200..299) throw CercleHttpError(code, json.optString("errcode", "M_UPLOAD_FAILED"))
            return json.getString("content_uri")
        } finally {
            c.disconnect()
        }
    }

    /**
     * Copies in 128 KiB chunks until end of stream and returns the total, checking for
     * interruption before each read. The cap is tested before each write: with a limit of 300 KiB
     * and full chunks, 256 KiB is written, then the total reaches 384 KiB and require throws.
     * progress gets (total, limit) after each write.
     */
    fun copyBounded(
        input: InputStream,
        out: OutputStream,
        limit: Long,
        progress: (Long, Long) -> Unit = { _, _ -> },
    ): Long {
        val buffer = ByteArray(128 * 1024)
        var total = 0L
        while (true) {
            if (Thread.currentThread().isInterrupted) throw InterruptedException()
            val read = input.read(buffer)
            if (read < 0) return total
            total += read
            require(total <= limit) { "Ce fichier dépasse la limite de 1 Go." }
            out.write(buffer, 0, read)
            progress(total, limit)
        }
    }

    private fun InputStream.readNBytesCompat(limit: Int): ByteArray {
        val out = ByteArrayOutputStream()
        copyBounded(this, out, limit.toLong())
        return out.toByteArray()
    }
}
