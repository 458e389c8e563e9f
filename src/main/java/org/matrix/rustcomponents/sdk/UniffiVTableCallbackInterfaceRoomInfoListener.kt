package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable of the callback interface: free, clone, then one slot per method, in the order
 * the Rust side expects.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
internal open class UniffiVTableCallbackInterfaceRoomInfoListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var call: UniffiCallbackInterfaceRoomInfoListenerMethod0? = null,
) : Structure() {
    /**
     * Same three-slot layout as the parent; the third slot is named call here, so the FieldOrder
     * string and the property name must change together.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceRoomInfoListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomInfoListener(uniffiFree, uniffiClone, call), Structure.ByValue
}
