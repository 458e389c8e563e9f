/*
 * Holds the three callback slots of the sync listener V2 table in JNA structure form. A table can
 * be filled from another through uniffiSetValue, and the nested UniffiByValue subclass is passed
 * by value.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The order here defines the native memory layout, so it must match what the native side expects.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSyncListenerV2(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSyncListenerV2Method0? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSyncListenerV2) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
    
    /**
     * Implementing Structure.ByValue makes JNA copy the struct's contents into a call instead of
     * passing its address.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSyncListenerV2Method0? = null,
    ): UniffiVTableCallbackInterfaceSyncListenerV2(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
