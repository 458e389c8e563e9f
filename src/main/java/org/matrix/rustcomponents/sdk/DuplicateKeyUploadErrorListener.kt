package org.matrix.rustcomponents.sdk

/**
 * Told when the server rejects a one-time key it already holds.
 */
interface DuplicateKeyUploadErrorListener {
    /**
     * message may be null, so the error can still be reported without key details.
     */
    fun onDuplicateKeyUploadError(message: DuplicateOneTimeKeyErrorMessage?)

    companion object
}
