/*
 * Defines a three-pointer callback table for JNA, ordered free, clone, then call as FieldOrder
 * lists them. Defaults are null, which JNA writes as null pointers.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable for the KnockRequestsListener callback interface.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
internal open class UniffiVTableCallbackInterfaceKnockRequestsListener (
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var call: UniffiCallbackInterfaceKnockRequestsListenerMethod0? = null,
) : Structure() {
    /**
     * The ByValue subclass keeps the same fields but makes JNA pass the table's bytes inline in
     * native calls.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceKnockRequestsListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceKnockRequestsListener(uniffiFree, uniffiClone, call,), Structure.ByValue

   /**
    * Sets all three callbacks from another table. The change reaches native memory only when JNA
    * writes this structure.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceKnockRequestsListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        call = other.call
    }

}
