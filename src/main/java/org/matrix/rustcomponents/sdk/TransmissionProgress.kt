/*
 * Mutable pair of unsigned 64-bit counters, current and total.
 */
package org.matrix.rustcomponents.sdk

data class TransmissionProgress (
    var `current`: ULong,
    var `total`: ULong
) {
    companion object
}
