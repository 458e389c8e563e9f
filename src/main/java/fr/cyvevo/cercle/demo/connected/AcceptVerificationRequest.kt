/*
 * Starts SAS verification only while owner is still the engine's current client, and calls
 * verificationFailed only if it still is.
 */
package fr.cyvevo.cercle.demo.connected

import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.SessionVerificationController

suspend fun MatrixEngine.acceptVerificationRequest(owner: Client, controller: SessionVerificationController) {
    if (client !== owner) return
    runCatching { controller.startSasVerification() }
        .onFailure { if (client === owner) verificationFailed() }
}
