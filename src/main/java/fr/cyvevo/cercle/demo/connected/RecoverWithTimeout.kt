/*
 * Recovers encryption secrets from a user-entered recovery key, then refreshes the recovery flag
 * and asks the open timeline to retry decryption.
 */
package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import org.matrix.rustcomponents.sdk.RecoveryState

internal suspend fun recoverWithTimeout(engine: MatrixEngine, key: String) {
    require(key.isNotBlank()) { "Saisis ta clé de récupération." }
    // After 90 seconds this throws TimeoutCancellationException, so the state update and the
    // decryption retry below never run.
    withTimeout(90_000) {
        checkNotNull(engine.client)
            .encryption()
            .recover(key.trim())
    }
    engine.mutable.update {
        it.copy(recoveryEnabled = engine.client!!.encryption().recoveryState() == RecoveryState.ENABLED)
    }
    // Skipped when no timeline is open.
    engine.timeline?.retryDecryption(engine.projection.sessionsToRetry())
}
