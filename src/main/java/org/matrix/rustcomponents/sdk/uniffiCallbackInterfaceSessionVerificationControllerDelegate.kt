/*
 * Bridges native calls into a Kotlin SessionVerificationControllerDelegate. register passes a
 * table of callback objects to the native library, and the native side later calls those entries
 * with an integer handle. Each method entry looks the delegate up in
 * FfiConverterTypeSessionVerificationControllerDelegate.handleMap, converts any buffer argument
 * with the matching FfiConverter lift, and runs the delegate method through
 * uniffiTraitInterfaceCall with the supplied call status. The free and clone entries manage
 * handles in that same map, so every entry relies on the map holding the handle it is given.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSessionVerificationControllerDelegate {
    /**
     * The argument order sets the field order of the by-value structure: free and clone come
     * first, then the delegate methods in the order of their Method0 to Method6 interfaces. Moving
     * an entry would put a callback in another method's slot.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate.UniffiByValue(
        uniffiFree,
        uniffiClone,
        didReceiveVerificationRequest,
        didAcceptVerificationRequest,
        didStartSasVerification,
        didReceiveVerificationData,
        didFail,
        didCancel,
        didFinish,
    )

    /**
     * Hands the table to the native library, which has no entries to call the Kotlin delegate
     * through until this runs. Because vtable is a var, the table passed is whatever it holds at
     * the moment of the call.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sessionverificationcontrollerdelegate(vtable)
    }

    /**
     * Called when the native side drops a handle. Removing the handle from handleMap releases the
     * map's entry for that delegate.
     */
    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSessionVerificationControllerDelegate.handleMap.remove(handle)
        }
    }
    /**
     * Returns the handle that handleMap.clone produces for the same entry, which the native side
     * can later release through uniffiFree.
     */
    object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSessionVerificationControllerDelegate.handleMap.clone(handle)
        }
    }

    /**
     * This is slot Method0. details arrives as a serialized RustBuffer and is lifted into
     * SessionVerificationRequestDetails inside makeCall, so the conversion runs within
     * uniffiTraitInterfaceCall together with the delegate call.
     */
    internal object didReceiveVerificationRequest : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod0 {
        override fun callback(
            uniffiHandle: Long,
            details: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            // Wrapping the call in a lambda lets uniffiTraitInterfaceCall run it under
            // uniffiCallStatus instead of running it directly here.
            val makeCall = {
                    uniffiObj.`didReceiveVerificationRequest`(
                        FfiConverterTypeSessionVerificationRequestDetails.lift(details)
                    )
            }

            // The delegate methods return Unit, so there is no value to write back and writeReturn
            // does nothing.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }

    /**
     * Method1 takes only the handle, the out-return pointer and the status. It follows the same
     * lookup, lambda and uniffiTraitInterfaceCall steps as Method0.
     */
    internal object didAcceptVerificationRequest : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            val makeCall = {
                    uniffiObj.`didAcceptVerificationRequest`(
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

    /**
     * Slot Method2 uses the same argument-free pattern as Method1 and forwards to the delegate's
     * didStartSasVerification.
     */
    internal object didStartSasVerification : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            val makeCall = {
                    uniffiObj.`didStartSasVerification`(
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

    /**
     * Slot Method3 has the same shape as the request callback, with data lifted into
     * SessionVerificationData inside makeCall.
     */
    internal object didReceiveVerificationData : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod3 {
        override fun callback(
            uniffiHandle: Long,
            data: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            val makeCall = {
                    uniffiObj.`didReceiveVerificationData`(
                        FfiConverterTypeSessionVerificationData.lift(data)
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

    /**
     * Slot Method4 forwards to the delegate's didFail with no payload, so the native side passes
     * no failure details through this entry.
     */
    internal object didFail : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod4 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            val makeCall = {
                    uniffiObj.`didFail`(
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

    /**
     * Slot Method5 forwards to the delegate's didCancel, which also carries no payload.
     */
    internal object didCancel : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod5 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            val makeCall = {
                    uniffiObj.`didCancel`(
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

    /**
     * Slot Method6 is the last entry in the table. It forwards to the delegate's didFinish with no
     * arguments.
     */
    internal object didFinish : UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod6 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSessionVerificationControllerDelegate.handleMap.get(uniffiHandle)
            val makeCall = {
                    uniffiObj.`didFinish`(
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
}
