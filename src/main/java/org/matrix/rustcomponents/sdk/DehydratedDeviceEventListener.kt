package org.matrix.rustcomponents.sdk

/**
 * Receives the events of the dehydrated device.
 */
interface DehydratedDeviceEventListener {
    /**
     * One callback handles every kind; branch on the DehydratedDeviceEvent subclass.
     */
    fun onEvent(event: DehydratedDeviceEvent)

    companion object
}
