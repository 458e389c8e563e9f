/*
 * Mutable pairing of a LocationContent with an unsigned ts value.
 */
package org.matrix.rustcomponents.sdk

data class LastLocation(
    var location: LocationContent,
    var ts: ULong,
) {
    companion object
}
