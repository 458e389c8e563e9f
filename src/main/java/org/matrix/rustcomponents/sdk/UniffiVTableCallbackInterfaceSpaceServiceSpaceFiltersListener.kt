/*
 * Holds, as a JNA structure, three native callback slots: free, clone and an onUpdate handler for
 * space filters. Any slot left unset stays null.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSpaceServiceSpaceFiltersListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSpaceServiceSpaceFiltersListenerMethod0? = null,
) : Structure() {
    /**
     * Copies all three slot references from other; the native copy changes only when JNA next
     * writes the structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSpaceServiceSpaceFiltersListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * The Structure.ByValue tag makes JNA pass the struct's contents, not a pointer.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSpaceServiceSpaceFiltersListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSpaceServiceSpaceFiltersListener(uniffiFree, uniffiClone, onUpdate,), Structure.ByValue
}
