/*
 * Provides the timeline listener's native callback table as a three-slot JNA structure in a fixed
 * field order. uniffiSetValue copies the slots between instances, and UniffiByValue passes the
 * table by value rather than by reference.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * JNA uses this order, not declaration order, to compute native offsets.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceTimelineListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceTimelineListenerMethod0? = null,
) : Structure() {
    /**
     * Every slot is assigned, so afterwards this table's three slots hold the same references as
     * other's.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceTimelineListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
    
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceTimelineListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceTimelineListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
