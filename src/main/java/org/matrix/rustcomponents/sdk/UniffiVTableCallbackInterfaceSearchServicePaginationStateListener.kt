/*
 * Maps a table of three nullable function pointers onto native memory as a JNA Structure for the
 * search service pagination state listener, and offers uniffiSetValue to copy every pointer from
 * another table.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native code reads the fields at offsets fixed by this list, so reordering it moves them.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
@Suppress("VariableNaming")
internal open class UniffiVTableCallbackInterfaceSearchServicePaginationStateListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onUpdate: UniffiCallbackInterfaceSearchServicePaginationStateListenerMethod0? = null
) : Structure() {
    @Suppress("TooGenericExceptionThrown")
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSearchServicePaginationStateListener) {
        // Only the Java fields change here, and the source table keeps its own pointers.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        onUpdate = other.onUpdate;
    }

    /**
     * Passes the table inline by value.
     */
    class UniffiByValue(uniffiFree: UniffiCallbackInterfaceFree? = null,uniffiClone: UniffiCallbackInterfaceClone? = null,onUpdate: UniffiCallbackInterfaceSearchServicePaginationStateListenerMethod0? = null,): UniffiVTableCallbackInterfaceSearchServicePaginationStateListener(uniffiFree,uniffiClone,onUpdate,), Structure.ByValue
}
