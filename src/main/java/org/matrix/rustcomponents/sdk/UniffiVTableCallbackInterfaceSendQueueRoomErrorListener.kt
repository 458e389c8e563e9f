/*
 * Wraps the uniffiFree, uniffiClone and onError pointers of the send queue room error listener in
 * a JNA Structure, and uniffiSetValue copies all three from another table.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The third slot here is onError rather than onUpdate, and the native side reads it at the third
 * offset.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onError")
@Suppress("VariableNaming")
internal open class UniffiVTableCallbackInterfaceSendQueueRoomErrorListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onError: UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0? = null
) : Structure() {
    @Suppress("TooGenericExceptionThrown")
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSendQueueRoomErrorListener) {
        // A null pointer in the source table is copied as null.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        onError = other.onError;
    }

    /**
     * The ByValue form makes JNA pass the whole table inline.
     */
    class UniffiByValue(uniffiFree: UniffiCallbackInterfaceFree? = null,uniffiClone: UniffiCallbackInterfaceClone? = null,onError: UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0? = null,): UniffiVTableCallbackInterfaceSendQueueRoomErrorListener(uniffiFree,uniffiClone,onError,), Structure.ByValue
}
