/*
 * Lets native code call a Kotlin ProgressWatcher. register passes the vtable of free, clone and
 * transmissionProgress callbacks to the native library. Every callback takes a Long handle into
 * FfiConverterTypeProgressWatcher.handleMap: clone asks the map for a further handle, free removes
 * one, and transmissionProgress looks one up to deliver an update.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback Interface implementation for ProgressWatcher
/**
 * @suppress
 */
internal object uniffiCallbackInterfaceProgressWatcher {
    internal var vtable =
        UniffiVTableCallbackInterfaceProgressWatcher.UniffiByValue(
            uniffiFree,
            uniffiClone,
            transmissionProgress,
        )

    internal object transmissionProgress : UniffiCallbackInterfaceProgressWatcherMethod0 {
        override fun callback(
            uniffiHandle: Long,
            progress: RustBuffer.ByValue,

            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeProgressWatcher.handleMap.get(uniffiHandle)
            // The progress argument arrives as a RustBuffer and is lifted into the Kotlin progress
            // type only inside this lambda, which is passed to uniffiTraitInterfaceCall along with
            // the call status.
            val makeCall = { ->
                uniffiObj.transmissionProgress(
                    FfiConverterTypeTransmissionProgress.lift(progress),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeProgressWatcher.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeProgressWatcher.handleMap.clone(handle)
    }

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_progresswatcher(vtable)
    }
}
