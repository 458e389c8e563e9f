/*
 * Holds, as a JNA structure, a native table of three callbacks: free, clone and onUpdate, in the
 * order FieldOrder fixes. UniffiByValue carries the same layout by value, and uniffiSetValue fills
 * one table from another.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfacePaginationStatusListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onUpdate: UniffiCallbackInterfacePaginationStatusListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfacePaginationStatusListenerMethod0? = null,
    ): UniffiVTableCallbackInterfacePaginationStatusListener(uniffiFree,uniffiClone,onUpdate,), Structure.ByValue

    /**
     * Copies the three callback references only. JNA puts them into native memory the next time it
     * writes this structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfacePaginationStatusListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
