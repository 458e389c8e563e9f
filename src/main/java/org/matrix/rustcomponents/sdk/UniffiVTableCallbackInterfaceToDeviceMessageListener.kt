/*
 * Wraps the to-device message listener's native callback table in a JNA structure with three
 * slots. The third slot is named onMessage. uniffiSetValue copies all slots from another table,
 * and UniffiByValue is passed by value.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The listed order fixes where each callback sits in native memory.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onMessage")
internal open class UniffiVTableCallbackInterfaceToDeviceMessageListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onMessage: UniffiCallbackInterfaceToDeviceMessageListenerMethod0? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceToDeviceMessageListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onMessage = other.onMessage
    }
    
    /**
     * Its defaults are all null, so a table built without arguments has three null slots.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onMessage: UniffiCallbackInterfaceToDeviceMessageListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceToDeviceMessageListener(uniffiFree, uniffiClone, onMessage), Structure.ByValue
}
