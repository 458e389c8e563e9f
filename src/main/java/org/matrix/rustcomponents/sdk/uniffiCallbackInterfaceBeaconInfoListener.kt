/*
 * Routes calls from native code to a BeaconInfoListener held on the Kotlin side and identified by
 * a Long handle. Each callback object looks that handle up in
 * FfiConverterTypeBeaconInfoListener.handleMap, then forwards to it, removes it or clones it. The
 * three objects are bundled into vtable, and register passes that vtable to UniffiLib.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceBeaconInfoListener {
    internal object onUpdate: UniffiCallbackInterfaceBeaconInfoListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            update: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBeaconInfoListener.handleMap.get(uniffiHandle)
            // The buffer conversion and the onUpdate call are kept in a lambda, so they run only
            // when uniffiTraitInterfaceCall invokes it along with uniffiCallStatus.
            val makeCall = { ->
                uniffiObj.`onUpdate`(
                    FfiConverterTypeBeaconInfoUpdate.lift(update),
                )
            }

            // onUpdate yields Unit, so this writer discards it.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }

    }
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeBeaconInfoListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeBeaconInfoListener.handleMap.clone(handle)
        }
    }

    /**
     * The arguments are positional: free, clone, then onUpdate, in UniffiByValue's parameter
     * order.
     */
    internal var vtable = UniffiVTableCallbackInterfaceBeaconInfoListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_beaconinfolistener(vtable)
    }
}
