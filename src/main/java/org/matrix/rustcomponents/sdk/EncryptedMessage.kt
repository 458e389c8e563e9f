/*
 * Tells which scheme encrypted a message: Olm with a sender key, Megolm with a session id and
 * UtdCause, or Unknown.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.UtdCause

sealed class EncryptedMessage {
    data class OlmV1Curve25519AesSha2(val `senderKey`: String) : EncryptedMessage()

    data class MegolmV1AesSha2(val `sessionId`: String, val `cause`: UtdCause) : EncryptedMessage()

    object Unknown : EncryptedMessage()

    companion object
}
