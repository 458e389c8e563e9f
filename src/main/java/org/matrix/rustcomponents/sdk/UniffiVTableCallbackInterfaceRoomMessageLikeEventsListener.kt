package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable of the callback interface: free, clone, then one slot per method, in the order
 * the Rust side expects.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onEvent")
internal open class UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onEvent: UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0? = null,
) : Structure() {
    /**
     * Adds nothing but the ByValue marker; native signatures that take this vtable inline need
     * this type, while the base class is passed as a pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onEvent: UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener(uniffiFree, uniffiClone, onEvent), Structure.ByValue
}
