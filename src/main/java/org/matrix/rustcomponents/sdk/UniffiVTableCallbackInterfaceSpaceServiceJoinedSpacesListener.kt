/*
 * Holds, as a JNA structure, three native callback slots: free, clone and an onUpdate handler for
 * joined spaces. Their memory order comes from FieldOrder.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSpaceServiceJoinedSpacesListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSpaceServiceJoinedSpacesListenerMethod0? = null,
) : Structure() {
    /**
     * Reassigns all three slots from other by reference; JNA copies them to native memory only on
     * the next write.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSpaceServiceJoinedSpacesListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * Same fields, passed by value through the Structure.ByValue marker.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSpaceServiceJoinedSpacesListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSpaceServiceJoinedSpacesListener(uniffiFree, uniffiClone, onUpdate,), Structure.ByValue
}
