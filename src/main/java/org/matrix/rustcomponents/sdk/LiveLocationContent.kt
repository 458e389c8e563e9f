/*
 * Mutable live location record: liveness flag, timestamp, optional description, timeout, asset
 * type, beacons.
 */
package org.matrix.rustcomponents.sdk

data class LiveLocationContent (
    var `isLive`: Boolean,
    var `ts`: ULong,
    var `description`: String?,
    var `timeoutMs`: ULong,
    var `assetType`: AssetType,
    var `locations`: List<BeaconInfo>
) {
    companion object
}
