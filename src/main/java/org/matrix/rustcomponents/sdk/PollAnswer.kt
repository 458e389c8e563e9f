/*
 * A poll answer as an ID plus its text.
 */
package org.matrix.rustcomponents.sdk

data class PollAnswer (
    var `id`: String,
    var `text`: String
) {
    companion object
}
