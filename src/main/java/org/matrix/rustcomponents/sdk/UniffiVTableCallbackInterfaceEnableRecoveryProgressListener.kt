/*
 * Mirrors, as a JNA structure, the native function-pointer table for
 * EnableRecoveryProgressListener, with free, clone and onUpdate slots in FieldOrder sequence. It
 * offers UniffiByValue for passing the whole table by value.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

// The VTable data for the `EnableRecoveryProgressListener` callback interface
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceEnableRecoveryProgressListener(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `onUpdate`: UniffiCallbackInterfaceEnableRecoveryProgressListenerMethod0? = null,
): Structure() {
    /**
     * Makes this table refer to the same three callbacks as other; a slot that is null in other
     * ends up null here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceEnableRecoveryProgressListener) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `onUpdate` = other.`onUpdate`
    }

    // Variant passed by value to the native side
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceEnableRecoveryProgressListenerMethod0? = null,
        ) : UniffiVTableCallbackInterfaceEnableRecoveryProgressListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue

}
