/*
 * Routes calls from native code to a CallDeclineListener held on the Kotlin side and identified by
 * a Long handle. Each callback object resolves that handle through
 * FfiConverterTypeCallDeclineListener.handleMap, then invokes it, removes it or clones it. vtable
 * bundles the three objects, and register passes that vtable to UniffiLib.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceCallDeclineListener {
    internal object call: UniffiCallbackInterfaceCallDeclineListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            declinerUserId: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeCallDeclineListener.handleMap.get(uniffiHandle)
            // The lambda defers lifting declinerUserId into a String and calling the listener
            // until uniffiTraitInterfaceCall runs it with uniffiCallStatus.
            val makeCall = { ->
                uniffiObj.`call`(
                    FfiConverterString.lift(declinerUserId),
                )
            }

            // The listener's call yields Unit, so this writer discards it.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }

    }
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeCallDeclineListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeCallDeclineListener.handleMap.clone(handle)
        }
    }

    /**
     * The arguments are positional: free, clone, then call, in UniffiByValue's parameter order.
     */
    internal var vtable = UniffiVTableCallbackInterfaceCallDeclineListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        call,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_calldeclinelistener(vtable)
    }
}
