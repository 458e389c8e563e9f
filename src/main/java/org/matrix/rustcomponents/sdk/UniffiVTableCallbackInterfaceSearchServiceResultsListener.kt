/*
 * Holds the free, clone and onUpdate callback pointers for a search service results listener in a
 * JNA Structure, and uniffiSetValue overwrites all three with the pointers of a second table.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The native layout follows this list from first to last, so changing it shifts every later field.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
@Suppress("VariableNaming")
internal open class UniffiVTableCallbackInterfaceSearchServiceResultsListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onUpdate: UniffiCallbackInterfaceSearchServiceResultsListenerMethod0? = null
) : Structure() {
    @Suppress("TooGenericExceptionThrown")
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSearchServiceResultsListener) {
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        onUpdate = other.onUpdate;
    }

    /**
     * The ByValue variant lets JNA copy the structure into a call rather than passing its address.
     */
    class UniffiByValue(uniffiFree: UniffiCallbackInterfaceFree? = null,uniffiClone: UniffiCallbackInterfaceClone? = null,onUpdate: UniffiCallbackInterfaceSearchServiceResultsListenerMethod0? = null,): UniffiVTableCallbackInterfaceSearchServiceResultsListener(uniffiFree,uniffiClone,onUpdate,), Structure.ByValue
}
