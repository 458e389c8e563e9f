/*
 * Holds an optional retry limit and an optional timeout, each an unsigned 64-bit value.
 */
package org.matrix.rustcomponents.sdk

data class RequestConfigOverride (
    var retryLimit: ULong?, 
    var timeout: ULong?
) {
    companion object
}
