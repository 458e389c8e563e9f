/*
 * Mirrors, as a JNA structure, the native function-pointer table for CallDeclineListener, with
 * free, clone and call slots in FieldOrder sequence. JNA syncs these Java fields to native memory,
 * so a slot set here reaches the native side only when the structure is written.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

// The VTable data for the `CallDeclineListener` callback interface
@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
internal open class UniffiVTableCallbackInterfaceCallDeclineListener(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `call`: UniffiCallbackInterfaceCallDeclineListenerMethod0? = null,
): Structure() {
    /**
     * Replaces each slot with the one in other, so this table then points at the same callbacks.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceCallDeclineListener) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `call` = other.`call`
    }

    // Variant passed by value to the native side
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceCallDeclineListenerMethod0? = null,
        ) : UniffiVTableCallbackInterfaceCallDeclineListener(uniffiFree, uniffiClone, call), Structure.ByValue

}
