package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable of the callback interface: free, clone, then one slot per method, in the order
 * the Rust side expects.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
internal open class UniffiVTableCallbackInterfaceRoomAccountDataListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onChange: UniffiCallbackInterfaceRoomAccountDataListenerMethod0? = null,
) : Structure() {
    /**
     * The constructor parameters are plain arguments, not properties, so this subclass adds no
     * fields and keeps the parent's three-slot layout; an omitted slot stays null.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceRoomAccountDataListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomAccountDataListener(uniffiFree, uniffiClone, onChange), Structure.ByValue
}
