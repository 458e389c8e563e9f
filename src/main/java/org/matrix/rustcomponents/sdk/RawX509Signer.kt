package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.RawX509Signature

/**
 * Signs with an X.509 key held outside the SDK; implemented natively by RawX509SignerImpl or by
 * the app.
 */
interface RawX509Signer {
    /**
     * Both methods report failure through ClientException rather than a null result.
     */
    @Throws(ClientException::class)
    fun sign(message: ByteArray): RawX509Signature

    @Throws(ClientException::class)
    fun validityNotAfter(): ULong

    companion object
}
