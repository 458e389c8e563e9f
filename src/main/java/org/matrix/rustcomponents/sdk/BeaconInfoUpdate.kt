/*
 * Pairs one user ID with the list of that user's BeaconInfo entries.
 */
package org.matrix.rustcomponents.sdk

data class BeaconInfoUpdate (
    var `userId`: String,
    var `beacons`: List<BeaconInfo>
) {
    companion object
}
