/*
 * Lays out a JNA structure of three callback pointers, free, clone and call, in the order
 * FieldOrder lists them. That order fixes each slot's offset in native memory, and null fields map
 * to null pointers.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable for the IdentityStatusChangeListener callback interface.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
internal open class UniffiVTableCallbackInterfaceIdentityStatusChangeListener (
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var call: UniffiCallbackInterfaceIdentityStatusChangeListenerMethod0? = null,
) : Structure() {
    /**
     * The ByValue form hands the whole table to native code by copy rather than by reference.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceIdentityStatusChangeListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceIdentityStatusChangeListener(uniffiFree, uniffiClone, call,), Structure.ByValue

   /**
    * Takes all three callback references from another table. The native copy is refreshed on JNA's
    * next write.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceIdentityStatusChangeListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        call = other.call
    }

}
