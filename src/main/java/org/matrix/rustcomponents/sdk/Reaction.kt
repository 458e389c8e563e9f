/*
 * Reactions grouped by key, each with its senders and their timestamps.
 */
package org.matrix.rustcomponents.sdk

data class Reaction (
    var `key`: String,
    var `senders`: List<ReactionSenderData>
) {
    companion object
}
