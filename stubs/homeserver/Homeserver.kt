// Stand-in homeserver: the real homeserver cannot be had here, so this small working replacement on
// the JDK's HTTPS server serves what CercleApi calls beyond the SDK (registration with invitation
// tokens, invitations, profile bio, TURN credentials, media). It runs inside the test JVM, started by
// the tests that need it and by the start command; its settings are homeserver.properties beside it,
// the hosts file beside it points the app's host names at this machine, and its certificate is made
// by keytool at build time (see pom.xml). Bearer tokens are the native stand-in's
// "stand-in.<user id>.<device id>", so the user is read from the token itself.
package homeserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers every request from maps held in memory, so accounts, invitation tokens, registration
 * sessions, bios and uploads last only as long as the JVM, unlike a homeserver, which keeps them
 * in its database.
 */
object Homeserver {
    val settings = Properties().apply { File(System.getProperty("homeserver.settings")).reader().use(::load) }
    private val serverName = settings.getProperty("server_name")
    private val manager = settings.getProperty("manager")
    private val maxUpload = settings.getProperty("max_upload_size").toLong()
    private val flows = listOf("m.login.registration_token", "m.login.dummy")

    private class Registration(val completed: MutableSet<String> = mutableSetOf(), var token: String? = null)
    private class Media(val type: String, val bytes: ByteArray)
    private class Failure(val status: Int, val errcode: String, message: String) : Exception(message)

    // The manager's account exists from the start, so nobody can take its name.
    private val accounts = ConcurrentHashMap.newKeySet<String>().apply { add(manager) }
    private val invitations = ConcurrentHashMap.newKeySet<String>()
    private val registrations = ConcurrentHashMap<String, Registration>()
    private val bios = ConcurrentHashMap<String, String>()
    private val media = ConcurrentHashMap<String, Media>()
    private val random = SecureRandom()

    /**
     * Starts the server once per JVM: Robolectric loads this object again in each of its sandboxes,
     * so the JVM-wide system properties record that it runs.
     */
    fun start() {
        synchronized(System.getProperties()) {
            if (System.getProperty("homeserver.running") != null) return
            val address = InetSocketAddress(InetAddress.getByName(settings.getProperty("bind_host")), settings.getProperty("port").toInt())
            HttpsServer.create(address, 0).apply {
                // The default context takes its key from javax.net.ssl.keyStore (set for the test JVM).
                httpsConfigurator = HttpsConfigurator(SSLContext.getDefault())
                executor = Executors.newCachedThreadPool { Thread(it, "homeserver").apply { isDaemon = true } }
                createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
                start()
            }
            System.setProperty("homeserver.running", "$address")
        }
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val method = exchange.requestMethod
        try {
            val bio = Regex("/_matrix/client/v3/profile/([^/]+)/fr\\.cercle\\.bio").matchEntire(path)
            val download = Regex("/_matrix/client/v1/media/download/([^/]+)/([A-Za-z0-9_-]+)").matchEntire(path)
            when {
                path == "/_matrix/client/v3/register" && method == "POST" -> register(exchange)
                path == "/_synapse/client/cercle/invitations" && method == "GET" ->
                    reply(exchange, 200, JSONObject().put("can_invite", user(exchange) == manager))
                path == "/_synapse/client/cercle/invitations" && method == "POST" -> invite(exchange)
                bio != null && method == "GET" -> {
                    user(exchange)
                    val value = bios[decode(bio.groupValues[1])] ?: throw Failure(404, "M_NOT_FOUND", "Profile field not set")
                    reply(exchange, 200, JSONObject().put("fr.cercle.bio", value))
                }
                bio != null && method == "PUT" -> {
                    val owner = decode(bio.groupValues[1])
                    if (user(exchange) != owner) throw Failure(403, "M_FORBIDDEN", "Cannot set another user's profile")
                    val value = body(exchange).optString("fr.cercle.bio", null)
                        ?.takeIf { it.length <= 500 } ?: throw Failure(400, "M_BAD_JSON", "fr.cercle.bio must be a string of 500 characters at most")
                    bios[owner] = value
                    reply(exchange, 200, JSONObject())
                }
                path == "/_matrix/client/v3/voip/turnServer" && method == "GET" -> turn(exchange)
                path == "/_matrix/media/v3/upload" && method == "POST" -> upload(exchange)
                download != null && method == "GET" -> {
                    user(exchange)
                    // Media whose server name is not this server's gives 404 here, whereas a
                    // Matrix homeserver fetches remote media from the server that holds it.
                    val stored = media[download.groupValues[2]].takeIf { decode(download.groupValues[1]) == serverName }
                        ?: throw Failure(404, "M_NOT_FOUND", "Not found")
                    exchange.responseHeaders.add("Content-Type", stored.type)
                    exchange.sendResponseHeaders(200, stored.bytes.size.toLong())
                    exchange.responseBody.write(stored.bytes)
                }
                else -> throw Failure(404, "M_UNRECOGNIZED", "Unrecognized request")
            }
        } catch (failure: Failure) {
            reply(exchange, failure.status, JSONObject().put("errcode", failure.errcode).put("error", failure.message))
        }
    }

    /** User-interactive registration: a valid, unused invitation token, then the dummy stage. */
    private fun register(exchange: HttpExchange) {
        val body = body(exchange)
        val localpart = body.optString("username")
        if (!localpart.matches(Regex("[a-z0-9._=-]{1,48}"))) throw Failure(400, "M_INVALID_USERNAME", "Invalid username")
        val userId = "@$localpart:$serverName"
        if (userId in accounts) throw Failure(400, "M_USER_IN_USE", "User ID already taken")
        val auth = body.optJSONObject("auth")
        val session = auth?.optString("session")?.takeIf(String::isNotEmpty) ?: UUID.randomUUID().toString()
        val registration = if (auth == null) Registration().also { registrations[session] = it }
            else registrations[session] ?: throw Failure(400, "M_UNKNOWN", "Unknown session")
        var refused: Failure? = null
        synchronized(registration) {
            when (auth?.optString("type")) {
                null -> Unit
                "m.login.registration_token" -> {
                    val token = auth.optString("token")
                    // The token is held by this session from here on, and spent with the account.
                    if (registration.token == null && invitations.remove(token)) {
                        registration.token = token
                        registration.completed += "m.login.registration_token"
                    } else if (registration.token != token) {
                        refused = Failure(401, "M_FORBIDDEN", "Invalid registration token")
                    }
                }
                "m.login.dummy" -> registration.completed += "m.login.dummy"
                else -> refused = Failure(401, "M_UNRECOGNIZED", "Unknown stage")
            }
            if (registration.completed.containsAll(flows)) {
                if (!accounts.add(userId)) throw Failure(400, "M_USER_IN_USE", "User ID already taken")
                registrations.remove(session)
                // A finished registration answers with the user id alone, with no access token or
                // device id, whereas the Matrix register endpoint also returns an access token and
                // device id unless login is inhibited.
                return reply(exchange, 200, JSONObject().put("user_id", userId))
            }
        }
        val challenge = JSONObject().put("session", session).put("params", JSONObject())
            .put("flows", JSONArray().put(JSONObject().put("stages", JSONArray(flows))))
            .put("completed", JSONArray(registration.completed))
        refused?.let { challenge.put("errcode", it.errcode).put("error", it.message) }
        reply(exchange, 401, challenge)
    }

    private fun invite(exchange: HttpExchange) {
        if (user(exchange) != manager) throw Failure(403, "M_FORBIDDEN", "Only the circle's manager can invite")
        val token = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(random::nextBytes))
        invitations += token
        reply(exchange, 200, JSONObject().put("token", token))
    }

    /** TURN credentials of the shared-secret scheme: "<expiry>:<user>" and its HMAC-SHA1. */
    private fun turn(exchange: HttpExchange) {
        val lifetime = settings.getProperty("turn_user_lifetime").toLong()
        val username = "${System.currentTimeMillis() / 1000 + lifetime}:${user(exchange)}"
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(settings.getProperty("turn_shared_secret").toByteArray(), "HmacSHA1")) }
        reply(exchange, 200, JSONObject().put("username", username)
            .put("password", Base64.getEncoder().encodeToString(mac.doFinal(username.toByteArray())))
            .put("uris", JSONArray(settings.getProperty("turn_uris").split(",")))
            .put("ttl", lifetime))
    }

    private fun upload(exchange: HttpExchange) {
        user(exchange)
        val bytes = exchange.requestBody.readNBytes(maxUpload.toInt() + 1)
        if (bytes.size > maxUpload) throw Failure(413, "M_TOO_LARGE", "Upload too large")
        val id = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(18).also(random::nextBytes))
        // The upload's filename query parameter is ignored, and only the content type and bytes
        // are kept, whereas the Matrix upload endpoint accepts a filename.
        media[id] = Media(exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream", bytes)
        reply(exchange, 200, JSONObject().put("content_uri", "mxc://$serverName/$id"))
    }

    /** The user a bearer token belongs to: the native stand-in writes it into the token. */
    private fun user(exchange: HttpExchange): String {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            ?: throw Failure(401, "M_MISSING_TOKEN", "Missing access token")
        // Any well-formed token naming a local user id is accepted, with no record of issued
        // tokens, so a token keeps working after logout, unlike a homeserver, which refuses it
        // once the session ends.
        val user = token.removePrefix("stand-in.").substringBeforeLast(".")
        if (!token.startsWith("stand-in.") || !user.matches(Regex("@[a-z0-9._=/+-]+:${Regex.escape(serverName)}"))) {
            throw Failure(401, "M_UNKNOWN_TOKEN", "Unknown access token")
        }
        return user
    }

    private fun body(exchange: HttpExchange): JSONObject =
        runCatching { JSONObject(String(exchange.requestBody.readNBytes(128 * 1024), Charsets.UTF_8)) }
            .getOrElse { throw Failure(400, "M_NOT_JSON", "Content not JSON") }

    private fun decode(value: String) = URLDecoder.decode(value, "UTF-8")

    private fun reply(exchange: HttpExchange, status: Int, json: JSONObject) {
        val bytes = json.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
