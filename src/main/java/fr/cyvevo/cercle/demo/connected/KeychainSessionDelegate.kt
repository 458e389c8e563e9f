package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.flow.update
import org.matrix.rustcomponents.sdk.ClientSessionDelegate
import org.matrix.rustcomponents.sdk.Session

internal class KeychainSessionDelegate(
    private val engine: MatrixEngine,

    /**
     * Identifie la session qui a ouvert ce coffre. Un délégué capturé avant un basculement ne
     * peut plus jamais toucher l'état de la session suivante.
     */
    private val owner: Any,

    /**
     * Identifiant utilisé uniquement tant que [MatrixEngine.saved] n'existe pas encore.
     */
    private val storeId: String,

    private val key: ByteArray,
) : ClientSessionDelegate {

    /**
     * Locks on engine so the owner check and the session read cannot interleave with a switch or a
     * save.
     */
    override fun retrieveSessionFromKeychain(userId: String): Session =
        synchronized(engine) {
            // Un délégué d'une session fermée ne doit pas lire le coffre.
            check(engine.sessionOwner === owner) { "Session fermée" }
            // The in-memory session takes precedence over the vault.
            val acquired = engine.saved ?: engine.vault.load() ?: error("Session absente")
            // Fails rather than hand back another user's session.
            check(acquired.session.userId == userId)
            acquired.session
        }

    override fun saveSessionInKeychain(session: Session): Unit =
        synchronized(engine) {
            // A delegate from a replaced session drops the save silently.
            if (engine.sessionOwner !== owner) return
            val current =
                engine.saved ?: SavedSession(session, storeId, key, pendingRecoveryKey = null)

            engine.saved = current.copy(session = session)

            // If the write fails, the session stays in memory, persistence is marked unhealthy and
            // the user is told sending is paused.
            try {
                engine.persist()
            } catch (error: Exception) {
                engine.persistenceHealthy = false
                engine.mutable.update {
                    it.copy(
                        error =
                            "La session n’a pas pu être enregistrée sur ce téléphone. " +
                                "Envoi suspendu. Réessaie l’enregistrement."
                    )
                }
            }
        }
}
