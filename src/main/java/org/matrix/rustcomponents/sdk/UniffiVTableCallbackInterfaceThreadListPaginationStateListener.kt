/*
 * Represents the thread list pagination state listener's native table of callbacks as a JNA
 * structure. It has three slots in a fixed order, uniffiSetValue copies all of them from a peer,
 * and UniffiByValue gives the by-value form for native calls.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * This list must name every field, in the same order as the native struct.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceThreadListPaginationStateListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceThreadListPaginationStateListenerMethod0? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceThreadListPaginationStateListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
    
    /**
     * The constructor only forwards its arguments. The by-value behaviour comes solely from the
     * Structure.ByValue marker.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceThreadListPaginationStateListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceThreadListPaginationStateListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
