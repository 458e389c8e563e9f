package org.matrix.rustcomponents.sdk

/**
 * Told about each event that could not be decrypted.
 */
interface UnableToDecryptDelegate {
    /**
     * This is not a fun interface, so implementers need an object expression rather than a lambda.
     */
    fun onUtd(info: UnableToDecryptInfo)

    companion object
}
