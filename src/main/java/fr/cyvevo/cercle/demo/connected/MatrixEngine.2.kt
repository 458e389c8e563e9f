package fr.cyvevo.cercle.demo.connected

import android.content.Context
import java.io.File
import java.security.SecureRandom
import java.util.UUID
import kotlin.io.deleteRecursively
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.ClientSessionDelegate
import org.gallarel.rustcomponents.sdk.Session
import org.gallarel.rustcomponents.sdk.SlidingSyncVersion

class MatrixEngine(
    private val context: Context,
    private val scope: CoroutineScope
) {
    internal val vault = SessionVault(context)
    internal val mutable = MutableStateFlow(CercleState())

    @Volatile internal var client: Client? = null
    @Volatile internal var saved: SavedSession? = null
    @Volatile internal var sessionOwner: Any? = null
    @Volatile internal var persistenceHealthy = false
    @Volatile private var authHealthy = false
    private fun stage(message: String) = mutable.update { it.copy(detail = message) }

    /** Starts a password login. The username is canonicalized into a Matrix user id. */
    fun login(server: String, user: String, password: String): Unit = launchAction(
        "Connexion impossible. Vérifie ton identifiant et ton mot de passe."
    ) { loginInternal(server, user, password) }

    /** Creates the account with an invitation, then performs a normal connect. */
    fun register(user: String, password: String, invitation: String): Unit = launchAction(
        "Inscription impossible. Vérifie ton invitation, ton identifiant et ta connexion."
    ) {
        // Registration is refused while a session is already saved, since the login that follows
        // would fail its own check.
        require(saved == null)
        stage("Vérification de ton invitation.")
        withTimeout(VALIDATION_TIMEOUT_MS) {
            RegistrationClient.registerAccount(user, password, invitation)
        }
        stage("Compte créé. Ouverture de ton espace.")
        // After the account is created, login always targets this fixed homeserver.
        loginInternal("https://homeserver.example", user, password)
    }

    private suspend fun loginInternal(server: String, user: String, password: String) =
        withTimeout(LOGIN_TIMEOUT_MS) {
            check(saved == null) { "Une session est déjà sauvegardée." }
            val homeserver = PrivacyPolicy.homeserver(server)
            val userId = CercleConfig.userId(user)
            if (password.isBlank()) throw IllegalArgumentException("Saisis ton mot de passe.")
            val storeId = UUID.randomUUID().toString()
            // 32 random bytes become the local store key; they are saved with the session so
            // restore can reopen the same store.
            val storeKey = ByteArray(32).also(SecureRandom()::nextBytes)
            stage("Contact du serveur…")
            val newClient = buildClient(homeserver, storeId, storeKey)
            client = newClient
            try {
                // The client is checked for native sliding sync before credentials are sent;
                // otherwise the attempt is discarded with this message.
                require(newClient.slidingSyncVersion() == SlidingSyncVersion.NATIVE) {
                    "Ce serveur ne prend pas en charge la synchronisation requise. " +
                        "Utilise un serveur Matrix récent."
                }
                stage("Vérification de l’identifiant et du mot de passe…")
                withTimeout(LOGIN_CHECK_TIMEOUT_MS) { newClient.login(userId, password, null, null) }
                stage("Enregistrement de la session sur ce téléphone…")
                synchronized(this) {
                    // The session is saved and persisted under the same lock the token-refresh
                    // delegate uses, so a refresh cannot interleave between setting saved and
                    // writing it to the vault.
                    saved = SavedSession(newClient.session(), storeId, storeKey, null)
                    persist() // login cannot proceed unless this succeeds
                }
                withTimeout(SYNC_TIMEOUT_MS) { connect(newClient) }
            } catch (t: Exception) {
                // Whether the attempt is kept depends only on saved being set: once persist ran, a
                // failed sync leaves the stored credentials and client in place for resumeSaved
                // instead of destroying them.
                if (saved != null) {
                    // The credentials are saved: keep them so the session can be resumed.
                    mutable.update { s -> s.copy(reviving = true) }
                } else {
                    // No valid session: discard only this unsaved attempt.
                    newClient.destroy()
                    client = null
                    // Each attempt has its own random store directory, so deleting it removes only
                    // this attempt's local data.
                    File(context.noBackupFilesDir, "matrix/$storeId").deleteRecursively()
                }
                throw t
            }
        }

    /** Re-opens saved credentials that survived a connect failure without contacting /login again. */
    fun resumeSaved(): Unit = launchAction("La session sauvegardée ne peut pas encore être ouverte. Vérifie Internet et réessaie.") {
        withTimeout(RESUME_TIMEOUT_MS) { restoreInternal() }
    }

    internal suspend fun restoreInternal() {
        // Prefers the in-memory session, then falls back to the vault and caches what it loads;
        // with neither, restore does nothing.
        val session = saved ?: vault.load()?.also { saved = it } ?: return
        // An existing client is disposed before a new one is built over the same store.
        if (client != null) dispose()
        // A saved session counts as a valid login, even if the network later fails.
        authHealthy = true
        stage("Contact du serveur pour rouvrir la session…")
        val restoredClient = buildClient(
            session.session.homeserverUrl,
            session.storeId,
            session.storeKey
        )
        client = restoredClient
        stage("Restauration de la session conservée…")
        withTimeout(RESTORE_TIMEOUT_MS) { restoredClient.restoreSession(session.session) }
        withTimeout(CONNECT_TIMEOUT_MS) { connect(restoredClient) }
    }

    private suspend fun buildClient(server: String, storeId: String, storeKey: ByteArray): Client {
        val store = File(context.noBackupFilesDir, "matrix/$storeId")
        store.mkdirs()
        // A fresh identity token per client; once a later buildClient replaces sessionOwner, the
        // earlier client's delegate stops writing refreshed tokens.
        val owner = Any()
        synchronized(this) { sessionOwner = owner }
        // Token refreshes are only saved while this client still owns the session.
        val delegate = object : ClientSessionDelegate {
            override fun retrieveSessionFromKeychain(userId: String): Session =
                checkNotNull(saved).session

            override fun saveSessionInKeychain(session: Session) {
                synchronized(this@MatrixEngine) {
                    if (sessionOwner === owner) {
                        saved = SavedSession(session, storeId, storeKey, null)
                        persist()
                    }
                }
            }
        }
        return withTimeout(CREATE_CLIENT_TIMEOUT_MS) {
            createClient(server, store, storeKey, delegate)
        }
    }

    @Synchronized
    internal fun persist() {
        // Throws if called without a saved session; persistenceHealthy is set only after the vault
        // write returns.
        vault.save(checkNotNull(saved))
        persistenceHealthy = true
    }

    companion object {
        /**
         * The outer login limit of 240 s covers client creation (30 s), the login check (45 s) and
         * the first sync (150 s).
         */
        private const val LOGIN_TIMEOUT_MS = 240_000L
        private const val LOGIN_CHECK_TIMEOUT_MS = 45_000L
        private const val SYNC_TIMEOUT_MS = 150_000L
        private const val CREATE_CLIENT_TIMEOUT_MS = 30_000L
        private const val RESTORE_TIMEOUT_MS = 30_000L
        private const val CONNECT_TIMEOUT_MS = 75_000L
        private const val RESUME_TIMEOUT_MS = 120_000L
        private const val VALIDATION_TIMEOUT_MS = 90_000L
    }
}
