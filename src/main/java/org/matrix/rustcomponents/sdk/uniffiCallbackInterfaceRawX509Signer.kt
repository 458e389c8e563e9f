/*
 * Lets Rust code call a Kotlin RawX509Signer through a table of callbacks. `register` hands
 * `vtable` to the native library. From then on Rust refers to each Kotlin signer by a Long handle
 * kept in `FfiConverterTypeRawX509Signer.handleMap`. The free and clone callbacks remove or
 * duplicate entries in that map. `sign` and `validityNotAfter` look up the object by its handle,
 * lift their arguments from FFI form, run it, and write the lowered result into the out parameter
 * that Rust supplies.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.ptr.LongByReference
import uniffi.matrix_sdk_crypto.FfiConverterTypeRawX509Signature
import uniffi.matrix_sdk_crypto.RawX509Signature

internal object uniffiCallbackInterfaceRawX509Signer {
    /**
     * The arguments are positional, so free, clone, sign and validityNotAfter must stay in the
     * same order as the constructor parameters of
     * `UniffiVTableCallbackInterfaceRawX509Signer.UniffiByValue`.
     */
    internal var vtable = UniffiVTableCallbackInterfaceRawX509Signer.UniffiByValue(
        uniffiFree,
        uniffiClone,
        sign,
        validityNotAfter,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.`uniffi_matrix_sdk_ffi_fn_init_callback_vtable_rawx509signer`(vtable)
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            // Runs when Rust releases a handle; removing the entry means the map no longer holds
            // that signer.
            FfiConverterTypeRawX509Signer.handleMap.remove(`handle`)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(`handle`: Long) : Long {
            // Gives Rust another handle to the same signer; later free calls receive these
            // returned handles.
            return FfiConverterTypeRawX509Signer.handleMap.clone(`handle`)    }
    }

    internal object sign: UniffiCallbackInterfaceRawX509SignerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `message`: RustBuffer.ByValue,
            `uniffiOutReturn`: uniffi.matrix_sdk_crypto.RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeRawX509Signer.handleMap.get(`uniffiHandle`)
            // The call is wrapped in a lambda so the helper below decides when it runs; the
            // message is lifted from its RustBuffer into a ByteArray only then.
            val makeCall = {
                    uniffiObj.sign(
                        FfiConverterByteArray.lift(`message`),
                    )
                    }

            // The signature is not returned directly: it is lowered into a RustBuffer and stored
            // through the out pointer Rust passed in.
            val writeReturn = { v: RawX509Signature -> uniffiOutReturn.setValue(FfiConverterTypeRawX509Signature.lower(v)) }
            // The final lambda turns a ClientException into its lowered ClientError form so the
            // failure can be reported through `uniffiCallStatus`.
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: ClientException -> FfiConverterTypeClientError.lower(e) }
            )
        }
    }

    internal object validityNotAfter: UniffiCallbackInterfaceRawX509SignerMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiOutReturn`: LongByReference,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeRawX509Signer.handleMap.get(`uniffiHandle`)
            val makeCall = {
                    uniffiObj.validityNotAfter(
                    )
                    }

            // The ULong result is lowered to fit the LongByReference out slot.
            val writeReturn = { v: ULong -> uniffiOutReturn.setValue(FfiConverterULong.lower(v)) }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: ClientException -> FfiConverterTypeClientError.lower(e) }
            )
        }
    }

}
