/*
 * Callback interface with one method receiving a ToDeviceMessage.
 */
package org.matrix.rustcomponents.sdk

interface ToDeviceMessageListener {
    fun onMessage(message: ToDeviceMessage)

    companion object
}
