/*
 * Routes calls from native code to a ClientDelegate held on the Kotlin side and identified by a
 * Long handle. Two method objects forward an auth-error notice and a background-task failure
 * report. Each resolves the handle through FfiConverterTypeClientDelegate.handleMap, lifts its
 * native arguments into Kotlin values, and runs the call through uniffiTraitInterfaceCall. A
 * shared free and clone pair manages the same map. vtable bundles all four objects, and register
 * passes it to UniffiLib.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import uniffi.matrix_sdk_common.FfiConverterTypeBackgroundTaskFailureReason

internal object uniffiCallbackInterfaceClientDelegate {
    internal object didReceiveAuthError: UniffiCallbackInterfaceClientDelegateMethod0 {
        override fun callback(
            uniffiHandle: Long,
            isSoftLogout: Byte,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeClientDelegate.handleMap.get(uniffiHandle)
            // isSoftLogout arrives as a Byte, and FfiConverterBoolean turns it into a Boolean
            // inside this deferred lambda.
            val makeCall = { ->
                uniffiObj.`didReceiveAuthError`(
                    FfiConverterBoolean.lift(isSoftLogout),
                )
            }

            // didReceiveAuthError yields Unit, so this writer discards it.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }

    }
    internal object onBackgroundTaskErrorReport: UniffiCallbackInterfaceClientDelegateMethod1 {
        override fun callback(
            uniffiHandle: Long,
            taskName: RustBuffer.ByValue,
            error: uniffi.matrix_sdk_common.RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeClientDelegate.handleMap.get(uniffiHandle)
            // taskName uses this package's RustBuffer and String converter, while error is a
            // buffer type from uniffi.matrix_sdk_common and is lifted by that module's converter.
            val makeCall = { ->
                uniffiObj.`onBackgroundTaskErrorReport`(
                    FfiConverterString.lift(taskName),
                    FfiConverterTypeBackgroundTaskFailureReason.lift(error),
                )
            }

            // onBackgroundTaskErrorReport yields Unit, so this writer discards it.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }

    }
    /**
     * Both method objects share this free callback, which removes the handle from the map.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeClientDelegate.handleMap.remove(handle)
        }
    }

    /**
     * Both method objects share this clone callback, which returns the handle given back by
     * handleMap.clone.
     */
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeClientDelegate.handleMap.clone(handle)
        }
    }

    /**
     * The arguments are positional: free and clone first, then didReceiveAuthError and
     * onBackgroundTaskErrorReport, in UniffiByValue's parameter order.
     */
    internal var vtable = UniffiVTableCallbackInterfaceClientDelegate.UniffiByValue(
        uniffiFree,
        uniffiClone,
        didReceiveAuthError,
        onBackgroundTaskErrorReport,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_clientdelegate(vtable)
    }
}
