package org.matrix.rustcomponents.sdk

/**
 * Limits for the client's HTTP requests; null keeps the SDK default.
 */
data class RequestConfig(
    var `retryLimit`: ULong?,
    var `timeout`: ULong?,
    var `maxConcurrentRequests`: ULong?,
    var `maxRetryTime`: ULong?,
) {
    /**
     * The empty companion lets callers add static-style extension functions.
     */
    companion object
}
