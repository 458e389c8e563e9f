/*
 * Lays out three callback pointers, free, clone and onChange, as a JNA structure whose native
 * order is fixed by FieldOrder. The listed names must match the fields, and an unset field reaches
 * native code as a null pointer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable for the MediaPreviewConfigListener callback interface.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
internal open class UniffiVTableCallbackInterfaceMediaPreviewConfigListener (
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onChange: UniffiCallbackInterfaceMediaPreviewConfigListenerMethod0? = null,
) : Structure() {
    /**
     * The ByValue variant lets JNA pass this table by copy instead of by pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceMediaPreviewConfigListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceMediaPreviewConfigListener(uniffiFree, uniffiClone, onChange,), Structure.ByValue

   /**
    * Replaces the free, clone and onChange references with those from another table. Native memory
    * is updated when JNA next writes this structure.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceMediaPreviewConfigListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onChange = other.onChange
    }

}
