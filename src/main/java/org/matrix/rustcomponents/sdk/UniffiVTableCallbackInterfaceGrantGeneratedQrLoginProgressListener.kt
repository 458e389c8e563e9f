/*
 * Describes a native function table as a JNA structure with three callback pointers, placed in
 * memory in FieldOrder sequence: free, clone, then onUpdate. The annotation's names must match the
 * fields exactly, and unset fields stay null.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable for the GrantGeneratedQrLoginProgressListener callback interface.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener (
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerMethod0? = null,
) : Structure() {
    /**
     * This variant carries the ByValue marker, so JNA embeds the whole table in a native call
     * instead of passing a pointer to it.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener(uniffiFree, uniffiClone, onUpdate,), Structure.ByValue

   /**
    * Copies the free, clone and onUpdate references from the other table. Native memory changes
    * only when JNA writes this structure.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
