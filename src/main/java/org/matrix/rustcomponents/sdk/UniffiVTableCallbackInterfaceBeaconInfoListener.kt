/*
 * Mirrors, as a JNA structure, the native function-pointer table for BeaconInfoListener. JNA lays
 * out the free, clone and onUpdate slots in the FieldOrder sequence, so renaming a field without
 * changing that list breaks the layout.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

// The VTable data for the `BeaconInfoListener` callback interface
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceBeaconInfoListener(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `onUpdate`: UniffiCallbackInterfaceBeaconInfoListenerMethod0? = null,
): Structure() {
    /**
     * Overwrites all three slots with the references held by other, including any nulls.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceBeaconInfoListener) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `onUpdate` = other.`onUpdate`
    }

    // Variant passed by value to the native side
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceBeaconInfoListenerMethod0? = null,
        ) : UniffiVTableCallbackInterfaceBeaconInfoListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue

}
