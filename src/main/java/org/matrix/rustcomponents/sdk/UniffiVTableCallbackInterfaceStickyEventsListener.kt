/*
 * Models a native table of three callback slots for the sticky events listener as a JNA structure.
 * uniffiSetValue copies every slot from another table, and UniffiByValue marks the copy that JNA
 * passes by value rather than by pointer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * JNA lays the fields out in exactly this order, so reordering them changes the native layout.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceStickyEventsListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceStickyEventsListenerMethod0? = null,
) : Structure() {
    /**
     * Copies only the Kotlin field references; it does not touch native memory directly.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceStickyEventsListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
    
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceStickyEventsListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceStickyEventsListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
