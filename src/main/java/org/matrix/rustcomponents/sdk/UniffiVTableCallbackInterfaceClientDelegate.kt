/*
 * Mirrors, as a JNA structure, the native function-pointer table for ClientDelegate: free and
 * clone slots, then didReceiveAuthError and onBackgroundTaskErrorReport. The FieldOrder list fixes
 * their memory order, which must match the native table, and UniffiByValue lets the table be
 * passed by value instead of by pointer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

// The VTable data for the `ClientDelegate` callback interface
@Structure.FieldOrder("uniffiFree", "uniffiClone", "didReceiveAuthError", "onBackgroundTaskErrorReport")
internal open class UniffiVTableCallbackInterfaceClientDelegate(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `didReceiveAuthError`: UniffiCallbackInterfaceClientDelegateMethod0? = null,
    @JvmField internal var `onBackgroundTaskErrorReport`: UniffiCallbackInterfaceClientDelegateMethod1? = null,
): Structure() {
    /**
     * Assigns all four slots from other in declaration order. None is checked for null, so a
     * callback missing in other clears the matching slot here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceClientDelegate) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `didReceiveAuthError` = other.`didReceiveAuthError`
        `onBackgroundTaskErrorReport` = other.`onBackgroundTaskErrorReport`
    }

    // Variant passed by value to the native side
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        didReceiveAuthError: UniffiCallbackInterfaceClientDelegateMethod0? = null,
        onBackgroundTaskErrorReport: UniffiCallbackInterfaceClientDelegateMethod1? = null,
        ) : UniffiVTableCallbackInterfaceClientDelegate(uniffiFree, uniffiClone, didReceiveAuthError, onBackgroundTaskErrorReport), Structure.ByValue

}
