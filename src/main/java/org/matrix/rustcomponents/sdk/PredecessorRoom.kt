/*
 * Identifies a predecessor room by its room ID.
 */
package org.matrix.rustcomponents.sdk

data class PredecessorRoom (
    var roomId: String) {
    
    companion object
}
