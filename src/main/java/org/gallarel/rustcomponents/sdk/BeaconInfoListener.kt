package org.gallarel.rustcomponents.sdk

interface BeaconInfoListener {
    fun onUpdate(update: BeaconInfoUpdate)

    companion object
}
