package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.withTimeout

/**
 * Bounds refreshGate to 2 seconds so a slow refresh cannot block the caller.
 */
suspend fun MatrixEngine.refreshGateWithTimeout() {
    // Failures and timeouts are ignored.
    runCatching { withTimeout(2_000) { refreshGate() } }
}
