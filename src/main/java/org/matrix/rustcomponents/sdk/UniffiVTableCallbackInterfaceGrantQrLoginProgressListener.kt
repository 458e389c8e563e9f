/*
 * Gives the native side a three-slot callback table whose layout JNA derives from FieldOrder, in
 * the order free, clone, onUpdate. Each slot defaults to null, which reaches native code as a null
 * pointer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable for the GrantQrLoginProgressListener callback interface.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceGrantQrLoginProgressListener (
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceGrantQrLoginProgressListenerMethod0? = null,
) : Structure() {
    /**
     * Passed inline by value because of the ByValue marker, while its fields and order are
     * inherited unchanged.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceGrantQrLoginProgressListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceGrantQrLoginProgressListener(uniffiFree, uniffiClone, onUpdate,), Structure.ByValue

   /**
    * Replaces this table's three callback references with the other instance's. Nothing is synced
    * to native memory until JNA next writes it.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGrantQrLoginProgressListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
