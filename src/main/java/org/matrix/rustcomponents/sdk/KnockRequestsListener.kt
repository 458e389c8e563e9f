package org.matrix.rustcomponents.sdk

/**
 * Interface for knock request listener callback
 */
interface KnockRequestsListener {
    /**
     * Receives the whole list of knock requests on each call.
     */
    fun call(joinRequests: List<KnockRequest>)

    companion object
}
