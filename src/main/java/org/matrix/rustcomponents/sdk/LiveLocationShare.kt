/*
 * One user's share: optional last location, start time, timeout, beacon ID.
 */
package org.matrix.rustcomponents.sdk

data class LiveLocationShare (
    var `lastLocation`: LastLocation?,
    var `userId`: String,
    var `startTs`: ULong,
    var `timeout`: ULong,
    var `beaconId`: String
) {
    companion object
}
