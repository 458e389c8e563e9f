package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable of the callback interface: free, clone, then one slot per method, in the order
 * the Rust side expects.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceRoomListEntriesListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onUpdate: UniffiCallbackInterfaceRoomListEntriesListenerMethod0? = null,
) : Structure() {
    /**
     * Structure.ByValue only changes how JNA passes the struct in a native signature; the field
     * list and order are inherited unchanged from the parent.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceRoomListEntriesListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomListEntriesListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
