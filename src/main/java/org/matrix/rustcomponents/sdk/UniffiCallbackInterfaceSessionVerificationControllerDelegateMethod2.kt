package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod2 : Callback {
    /**
     * This no-argument method shares Method1's shape but needs its own interface, one per native
     * slot.
     */
    fun callback(`uniffiHandle`: Long,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
