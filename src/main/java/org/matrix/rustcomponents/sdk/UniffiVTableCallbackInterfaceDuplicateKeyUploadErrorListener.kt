/*
 * Mirrors, as a JNA structure, the native function-pointer table for
 * DuplicateKeyUploadErrorListener: free, clone and onDuplicateKeyUploadError slots in FieldOrder
 * sequence. Those names must match the fields exactly, since JNA derives the layout from the list.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

// The VTable data for the `DuplicateKeyUploadErrorListener` callback interface
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onDuplicateKeyUploadError")
internal open class UniffiVTableCallbackInterfaceDuplicateKeyUploadErrorListener(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `onDuplicateKeyUploadError`: UniffiCallbackInterfaceDuplicateKeyUploadErrorListenerMethod0? = null,
): Structure() {
    /**
     * Overwrites every slot with the reference from other, null or not. This changes only the Java
     * fields, which JNA carries to native memory the next time the structure is written.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceDuplicateKeyUploadErrorListener) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `onDuplicateKeyUploadError` = other.`onDuplicateKeyUploadError`
    }

    // Variant passed by value to the native side
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onDuplicateKeyUploadError: UniffiCallbackInterfaceDuplicateKeyUploadErrorListenerMethod0? = null,
        ) : UniffiVTableCallbackInterfaceDuplicateKeyUploadErrorListener(uniffiFree, uniffiClone, onDuplicateKeyUploadError), Structure.ByValue

}
