package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable of the callback interface: free, clone, then one slot per method, in the order
 * the Rust side expects.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceRoomDirectorySearchEntriesListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onUpdate: UniffiCallbackInterfaceRoomDirectorySearchEntriesListenerMethod0? = null,
) : Structure() {
    /**
     * Adds no fields of its own: the arguments go straight to the parent, so the native layout is
     * the same three pointers, only marked for by-value passing.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceRoomDirectorySearchEntriesListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomDirectorySearchEntriesListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
