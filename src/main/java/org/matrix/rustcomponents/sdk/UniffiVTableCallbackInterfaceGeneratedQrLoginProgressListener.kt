/*
 * Maps three native callback slots onto a JNA structure in the memory order set by FieldOrder:
 * free, clone, then onUpdate. A field left null is written as a null pointer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable for the GeneratedQrLoginProgressListener callback interface.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceGeneratedQrLoginProgressListener (
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceGeneratedQrLoginProgressListenerMethod0? = null,
) : Structure() {
    /**
     * The ByValue marker makes JNA copy the structure itself into native calls rather than pass
     * its address.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceGeneratedQrLoginProgressListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceGeneratedQrLoginProgressListener(uniffiFree, uniffiClone, onUpdate,), Structure.ByValue

   /**
    * Overwrites all three fields with those of another instance. JNA copies them to native memory
    * on its next write of this structure.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGeneratedQrLoginProgressListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
