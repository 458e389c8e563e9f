package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Relance la synchronisation après un délai, si une connexion est toujours demandée.
 * Un échec au démarrage est ignoré.
 */
private suspend fun MatrixEngine.syncLoop() {
    delay(5_000)

    // The request is rechecked under syncLock after the delay, so a disconnect meanwhile prevents
    // the restart.
    syncLock.withLock {
        if (connectionRequested()) runCatching { sync?.start() }
    }
}
