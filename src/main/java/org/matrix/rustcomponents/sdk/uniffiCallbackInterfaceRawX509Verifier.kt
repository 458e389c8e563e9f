/*
 * Lets Rust code call a Kotlin RawX509Verifier. It uses the same registration step as the signer
 * and the same handle-map lifecycle, keyed in `FfiConverterTypeRawX509Verifier.handleMap`.
 * `verify` is the only method in the table.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.ptr.ByteByReference
import uniffi.matrix_sdk_crypto.FfiConverterTypeRawX509Signature

internal object uniffiCallbackInterfaceRawX509Verifier {
    internal var vtable = UniffiVTableCallbackInterfaceRawX509Verifier.UniffiByValue(
        uniffiFree,
        uniffiClone,
        verify,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.`uniffi_matrix_sdk_ffi_fn_init_callback_vtable_rawx509verifier`(vtable)
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            FfiConverterTypeRawX509Verifier.handleMap.remove(`handle`)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(`handle`: Long) : Long {
            return FfiConverterTypeRawX509Verifier.handleMap.clone(`handle`)    }
    }

    internal object verify: UniffiCallbackInterfaceRawX509VerifierMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `message`: RustBuffer.ByValue,
            `sig`: uniffi.matrix_sdk_crypto.RustBuffer.ByValue,
            `uniffiOutReturn`: ByteByReference,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeRawX509Verifier.handleMap.get(`uniffiHandle`)
            // Both inputs are lifted inside the lambda. The signature is lifted from the
            // matrix_sdk_crypto RustBuffer type, not from this package's RustBuffer.
            val makeCall = {
                    uniffiObj.verify(
                FfiConverterByteArray.lift(`message`),
                FfiConverterTypeRawX509Signature.lift(`sig`),
                    )
                    }

            // The Boolean is lowered to a single byte because the out slot is a ByteByReference.
            val writeReturn = { v: Boolean -> uniffiOutReturn.setValue(FfiConverterBoolean.lower(v)) }
            // Unlike the signer's methods, no error lowerer is passed here, so no ClientException
            // mapping is set up for verify.
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                )
        }
    }

}
