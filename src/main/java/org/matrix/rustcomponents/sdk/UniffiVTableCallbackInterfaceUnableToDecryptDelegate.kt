package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable of the callback interface: free, clone, then one slot per method, in the order
 * the Rust side expects.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUtd")
internal open class UniffiVTableCallbackInterfaceUnableToDecryptDelegate(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onUtd: UniffiCallbackInterfaceUnableToDecryptDelegateMethod0? = null,
) : Structure() {
    /**
     * By-value variant for passing the vtable inline. Slots left unset stay null and reach native
     * code as null pointers.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUtd: UniffiCallbackInterfaceUnableToDecryptDelegateMethod0? = null,
    ) : UniffiVTableCallbackInterfaceUnableToDecryptDelegate(uniffiFree, uniffiClone, onUtd), Structure.ByValue
}
