package org.gallarel.rustcomponents.sdk

interface ToDeviceMessageListener {
    fun onMessage(message: ToDeviceMessage)

    companion object
}
