package fr.cyvevo.cercle.demo.connected

import android.content.Context
import java.io.File
import java.util.Base64
import org.json.JSONObject
import org.matrix.rustcomponents.sdk.Session
import org.matrix.rustcomponents.sdk.SlidingSyncVersion

/** Checks that app-private storage can take a write; throws when it cannot. */
typealias StorageProbe = () -> Unit

/**
 * The saved session, one JSON file in no-backup app storage. Nothing is read or written until the
 * readiness check passes; each write runs the storage probe first and replaces the file in one
 * rename, so a failed write leaves the previous session in place.
 */
internal class SessionVault(
    context: Context,
    private val cryptographicReadiness: () -> Boolean = { true },
    private val storageProbe: StorageProbe = { },
) {
    private val file = File(context.noBackupFilesDir, "session.json")

    @Synchronized
    fun load(): SavedSession? {
        if (!file.exists()) return null
        ready()
        val json = JSONObject(file.readText())
        val sessionJson = json.getJSONObject("session")
        return SavedSession(
            Session(
                accessToken = sessionJson.getString("accessToken"),
                refreshToken = sessionJson.opt("refreshToken") as? String,
                userId = sessionJson.getString("userId"),
                deviceId = sessionJson.getString("deviceId"),
                homeserverUrl = sessionJson.getString("homeserverUrl"),
                oauthData = sessionJson.opt("oauthData") as? String,
                slidingSyncVersion = SlidingSyncVersion.valueOf(sessionJson.getString("slidingSyncVersion")),
            ),
            json.getString("storeId"),
            Base64.getDecoder().decode(json.getString("storeKey")),
            json.opt("pendingRecoveryKey") as? String,
        )
    }

    @Synchronized
    fun save(value: SavedSession) {
        ready()
        storageProbe()
        val session = value.session
        val sessionJson = JSONObject().put("accessToken", session.accessToken).put("refreshToken", session.refreshToken)
            .put("userId", session.userId).put("deviceId", session.deviceId).put("homeserverUrl", session.homeserverUrl)
            .put("oauthData", session.oauthData).put("slidingSyncVersion", session.slidingSyncVersion.name)
        val json = JSONObject().put("session", sessionJson).put("storeId", value.storeId)
            .put("storeKey", Base64.getEncoder().encodeToString(value.storeKey))
            .put("pendingRecoveryKey", value.pendingRecoveryKey)
        val temporary = File(file.parentFile, "${file.name}.tmp")
        temporary.writeText(json.toString())
        check(temporary.renameTo(file)) { "La session n’a pas pu être enregistrée." }
    }

    @Synchronized
    fun clear() {
        file.delete()
    }

    private fun ready() = check(cryptographicReadiness()) { "Le stockage sécurisé n’est pas prêt." }
}
