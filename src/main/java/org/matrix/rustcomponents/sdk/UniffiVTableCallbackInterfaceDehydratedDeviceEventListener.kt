/*
 * Mirrors, as a JNA structure, the native function-pointer table for
 * DehydratedDeviceEventListener, with free, clone and onEvent slots in FieldOrder sequence. The
 * Structure.ByValue subclass is the form sent to native code by value.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

// The VTable data for the `DehydratedDeviceEventListener` callback interface
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onEvent")
internal open class UniffiVTableCallbackInterfaceDehydratedDeviceEventListener(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `onEvent`: UniffiCallbackInterfaceDehydratedDeviceEventListenerMethod0? = null,
): Structure() {
    /**
     * Copies the three slots from other, after which both tables refer to the same free, clone and
     * onEvent callbacks.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceDehydratedDeviceEventListener) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `onEvent` = other.`onEvent`
    }

    // Variant passed by value to the native side
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onEvent: UniffiCallbackInterfaceDehydratedDeviceEventListenerMethod0? = null,
        ) : UniffiVTableCallbackInterfaceDehydratedDeviceEventListener(uniffiFree, uniffiClone, onEvent), Structure.ByValue

}
