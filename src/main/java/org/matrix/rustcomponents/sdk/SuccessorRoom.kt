/*
 * Points to a successor room by id, with an optional reason string.
 */
package org.matrix.rustcomponents.sdk

data class SuccessorRoom (
    var roomId: String,
    var reason: String?) {
    
    companion object
}
