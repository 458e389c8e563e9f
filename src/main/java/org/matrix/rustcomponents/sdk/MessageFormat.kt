/*
 * Message body format: Html, or Unknown carrying the format name as a string.
 */
package org.matrix.rustcomponents.sdk

sealed class MessageFormat {
    object Html : MessageFormat()

    data class Unknown(
        val `format`: String
    ) : MessageFormat() {
        companion object
    }

    companion object
}
