/*
 * Gives the send queue listener a JNA Structure of three nullable callback pointers, and
 * uniffiSetValue copies them one by one from another instance.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The order of this list fixes the native layout, with uniffiFree first and onUpdate last.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
@Suppress("VariableNaming")
internal open class UniffiVTableCallbackInterfaceSendQueueListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onUpdate: UniffiCallbackInterfaceSendQueueListenerMethod0? = null
) : Structure() {
    @Suppress("TooGenericExceptionThrown")
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSendQueueListener) {
        // The three assignments copy references, so both tables end up sharing the same callback
        // objects.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        onUpdate = other.onUpdate;
    }

    /**
     * JNA passes this subclass inline by value.
     */
    class UniffiByValue(uniffiFree: UniffiCallbackInterfaceFree? = null,uniffiClone: UniffiCallbackInterfaceClone? = null,onUpdate: UniffiCallbackInterfaceSendQueueListenerMethod0? = null,): UniffiVTableCallbackInterfaceSendQueueListener(uniffiFree,uniffiClone,onUpdate,), Structure.ByValue
}
