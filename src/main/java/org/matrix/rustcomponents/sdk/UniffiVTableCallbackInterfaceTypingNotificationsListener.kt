package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable of the callback interface: free, clone, then one slot per method, in the order
 * the Rust side expects.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
internal open class UniffiVTableCallbackInterfaceTypingNotificationsListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var call: UniffiCallbackInterfaceTypingNotificationsListenerMethod0? = null,
) : Structure() {
    /**
     * Structure.ByValue makes native calls receive the struct contents inline. Every slot defaults
     * to null, and a null callback goes to native code as a null pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceTypingNotificationsListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceTypingNotificationsListener(uniffiFree, uniffiClone, call), Structure.ByValue
}
