/*
 * Describes the send queue room update listener as a JNA Structure of three nullable callback
 * pointers, and uniffiSetValue replaces each of them with the matching pointer of another table.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * These names set the native field offsets in this order, so their order must not change.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
@Suppress("VariableNaming")
internal open class UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onUpdate: UniffiCallbackInterfaceSendQueueRoomUpdateListenerMethod0? = null
) : Structure() {
    @Suppress("TooGenericExceptionThrown")
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener) {
        // The copy goes field by field across all three pointers.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        onUpdate = other.onUpdate;
    }

    /**
     * The ByValue subclass passes the table by value, not by pointer.
     */
    class UniffiByValue(uniffiFree: UniffiCallbackInterfaceFree? = null,uniffiClone: UniffiCallbackInterfaceClone? = null,onUpdate: UniffiCallbackInterfaceSendQueueRoomUpdateListenerMethod0? = null,): UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener(uniffiFree,uniffiClone,onUpdate,), Structure.ByValue
}
