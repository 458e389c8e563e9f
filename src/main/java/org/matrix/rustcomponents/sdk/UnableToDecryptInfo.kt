package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.UtdCause

/**
 * Report of an event that could not be decrypted.
 */
data class UnableToDecryptInfo(
    var eventId: String,
    var timeToDecryptMs: ULong?,
    var cause: UtdCause,
    var eventLocalAgeMillis: Long,
    var userTrustsOwnIdentity: Boolean,
    var senderHomeserver: String,
    var ownHomeserver: String?,
) {
    /**
     * Only timeToDecryptMs and ownHomeserver may be null. eventLocalAgeMillis is a signed Long,
     * unlike the ULong timing field.
     */
    companion object
}
