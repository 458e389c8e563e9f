/*
 * Callback that receives each BeaconInfoUpdate: one user ID with its beacons.
 */
package org.matrix.rustcomponents.sdk

interface BeaconInfoListener {
    fun onUpdate(update: BeaconInfoUpdate)

    companion object
}
