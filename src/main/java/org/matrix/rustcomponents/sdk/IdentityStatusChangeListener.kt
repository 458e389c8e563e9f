/*
 * Callback that receives a batch of identity status changes per call.
 */
package org.matrix.rustcomponents.sdk

interface IdentityStatusChangeListener {
    fun `call`(`identityStatusChange`: List<IdentityStatusChange>)

    companion object
}
