package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.IdentityState

/**
 * An identity status change.
 */
data class IdentityStatusChange (
    /**
     * user id of the identity which changed
     */
    var `userId`: kotlin.String, 
    /**
     * the state that it changed to
     */
    var `changedTo`: IdentityState
) {
    
    /**
     * An empty companion object gives companion extension functions something to attach to.
     */
    companion object
}
