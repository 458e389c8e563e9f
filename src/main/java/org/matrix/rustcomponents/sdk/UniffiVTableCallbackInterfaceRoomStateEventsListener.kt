/*
 * Describes a JNA Structure holding three nullable callback pointers (uniffiFree, uniffiClone,
 * onUpdate) for room state event listeners, and lets one table take another's pointers through
 * uniffiSetValue.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The order of the names listed here, not the order of the constructor parameters, sets each
 * field's offset in native memory.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
@Suppress("VariableNaming")
internal open class UniffiVTableCallbackInterfaceRoomStateEventsListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onUpdate: UniffiCallbackInterfaceRoomStateEventsListenerMethod0? = null
) : Structure() {
    @Suppress("TooGenericExceptionThrown")
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRoomStateEventsListener) {
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        onUpdate = other.onUpdate;
    }

    /**
     * The ByValue subclass makes JNA pass the whole table inline, not as a pointer to it.
     */
    class UniffiByValue(uniffiFree: UniffiCallbackInterfaceFree? = null,uniffiClone: UniffiCallbackInterfaceClone? = null,onUpdate: UniffiCallbackInterfaceRoomStateEventsListenerMethod0? = null,): UniffiVTableCallbackInterfaceRoomStateEventsListener(uniffiFree,uniffiClone,onUpdate,), Structure.ByValue
}
