/*
 * Lets native code notify a Kotlin NotificationSettingsDelegate through a vtable handed over by
 * register. Native code refers to delegates by Long handles. uniffiFree and uniffiClone remove or
 * duplicate those handles in the converter's handleMap, and settingsDidChange resolves a handle
 * back to its delegate and calls it with no arguments.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback Interface implementation for NotificationSettingsDelegate

@Suppress("UNUSED_PARAMETER")
internal object uniffiCallbackInterfaceNotificationSettingsDelegate {
    // The VTable for this CallbackInterface
    internal var vtable = UniffiVTableCallbackInterfaceNotificationSettingsDelegate.UniffiByValue(
        // Create new Stable References
        uniffiFree,
        uniffiClone,
        // Creates Lambdas for each of the callback methods
        settingsDidChange,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_notificationsettingsdelegate(vtable)
    }
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        // Callback that drop a reference
        override fun callback(handle: Long) {
            FfiConverterTypeNotificationSettingsDelegate.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        // Callback that creates a reference
        override fun callback(handle: Long): Long {
            return FfiConverterTypeNotificationSettingsDelegate.handleMap.clone(handle)
        }
    }

    /**
     * The only input is the handle that picks the delegate. uniffiOutReturn is never written
     * because writeReturn discards the Unit result.
     */
    internal object settingsDidChange: UniffiCallbackInterfaceNotificationSettingsDelegateMethod0 {
         override fun callback(
            `uniffiHandle`: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeNotificationSettingsDelegate.handleMap.get(uniffiHandle) as NotificationSettingsDelegate
            val writeReturn = { _: Unit -> Unit }
            val makeCall = {uniffiObj.`settingsDidChange`()
            }
         
            // Because the callback itself returns nothing, the result of makeCall reaches native
            // code only through uniffiCallStatus.
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

}
