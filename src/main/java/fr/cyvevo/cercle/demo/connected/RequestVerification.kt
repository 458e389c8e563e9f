/*
 * Sends a verification request to another user and allows only one verification flow at a time
 * through an atomic flag.
 */
package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.flow.update

internal suspend fun requestVerification(engine: MatrixEngine, user: String) {
    val identity = CercleConfig.userId(user)
    // compareAndSet claims the flag atomically. If another flow already holds it, require throws
    // IllegalArgumentException with this message. On success the flag stays set.
    require(engine.verificationFlowActive.compareAndSet(false, true)) {
        "Termine ou annule la vérification actuelle avant d’en demander une autre."
    }
    // The state is reset before the SDK call so that comparison data from an earlier flow is
    // cleared.
    engine.mutable.update {
        it.copy(
            verificationPeer = identity,
            comparison = emptyList(),
            verificationStatus = "Demande envoyée — ton contact doit l’accepter",
        )
    }
    try {
        checkNotNull(engine.verification).requestUserVerification(identity)
    } catch (error: Exception) {
        // Release the flow so a new verification can be requested
        engine.verificationFlowActive.set(false)
        throw error
    }
}
