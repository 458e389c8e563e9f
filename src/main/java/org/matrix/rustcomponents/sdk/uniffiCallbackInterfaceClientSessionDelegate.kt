/*
 * Lets Rust code call a Kotlin ClientSessionDelegate. Each method callback uses the handle that
 * Rust passes to look up the Kotlin object, lifts the RustBuffer arguments into Kotlin values and
 * calls the method through a wrapper that records the outcome in uniffiCallStatus. The free and
 * clone callbacks remove or duplicate entries in that same handle map. All four callbacks go into
 * one vtable, which register hands to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

@Suppress("ClassName")
internal object uniffiCallbackInterfaceClientSessionDelegate {
    internal object retrieveSessionFromKeychain : UniffiCallbackInterfaceClientSessionDelegateMethod0 {
        override fun callback(
            uniffiHandle: Long,
            userId: RustBuffer.ByValue,

            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus
        ) {
            // The call and the return writer are passed to the wrapper as lambdas, so the wrapper
            // decides when they run and how their outcome reaches uniffiCallStatus.
            val uniffiObj = FfiConverterTypeClientSessionDelegate.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.retrieveSessionFromKeychain(
                    FfiConverterString.lift(userId)
                )
            }
            // The Session is lowered to a RustBuffer and stored in the out-parameter that Rust
            // supplied, because callback itself returns nothing.
            val writeReturn = { value: Session ->
                uniffiOutReturn.setValue(FfiConverterTypeSession.lower(value))
            }
            // Only a ClientException has a lowering here: it becomes a ClientError buffer for
            // Rust.
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: ClientException -> FfiConverterTypeClientError.lower(e) }
            )
        }
    }
    internal object saveSessionInKeychain : UniffiCallbackInterfaceClientSessionDelegateMethod1 {
        override fun callback(
            uniffiHandle: Long,
            session: RustBuffer.ByValue,

            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus
        ) {
            val uniffiObj = FfiConverterTypeClientSessionDelegate.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.saveSessionInKeychain(
                    FfiConverterTypeSession.lift(session)
                )
            }
            // saveSessionInKeychain returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops this handle's entry from the shared delegate map.
            FfiConverterTypeClientSessionDelegate.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long =
            FfiConverterTypeClientSessionDelegate.handleMap.clone(handle)
    }

    /**
     * Constructor arguments are positional: free, clone, then the two methods.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceClientSessionDelegate.UniffiByValue(
            uniffiFree,
            uniffiClone,
            retrieveSessionFromKeychain,
            saveSessionInKeychain,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_clientsessiondelegate(vtable)
    }
}
