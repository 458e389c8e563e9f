/*
 * One reaction sender: user ID and a ULong timestamp.
 */
package org.matrix.rustcomponents.sdk

data class ReactionSenderData (
    var `senderId`: String,
    var `timestamp`: ULong
) {
    companion object
}
