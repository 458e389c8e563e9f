package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.RawX509Signature

/**
 * Checks an X.509 signature; implemented natively by RawX509VerifierImpl or by the app.
 */
interface RawX509Verifier {
    /**
     * There is no error channel: verify reports only a Boolean and declares no exception.
     */
    fun verify(message: ByteArray, sig: RawX509Signature): Boolean

    companion object
}
