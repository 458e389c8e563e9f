/*
 * Maps the thread list entries listener's native callback table onto a JNA structure with three
 * slots in a fixed order. Slots can be copied between instances with uniffiSetValue, and
 * UniffiByValue passes the struct by value.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Changing this order changes which native offset each callback occupies.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceThreadListEntriesListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceThreadListEntriesListenerMethod0? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceThreadListEntriesListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
    
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceThreadListEntriesListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceThreadListEntriesListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
