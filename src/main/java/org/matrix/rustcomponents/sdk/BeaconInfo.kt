/*
 * Holds a geo URI, an unsigned 64-bit timestamp and an optional description.
 */
package org.matrix.rustcomponents.sdk

data class BeaconInfo (
    var `geoUri`: String,
    var `ts`: ULong,
    var `description`: String?
) {
    companion object
}
