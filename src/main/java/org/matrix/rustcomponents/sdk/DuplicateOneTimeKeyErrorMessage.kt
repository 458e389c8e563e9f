package org.matrix.rustcomponents.sdk

/**
 * The old and new one-time key reported when the server already holds a key with that id.
 */
data class DuplicateOneTimeKeyErrorMessage(
    var oldKey: String,
    var newKey: String,
) {
    /**
     * The empty companion lets extensions be declared on the type itself.
     */
    companion object
}
