package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.ptr.LongByReference

// Function pointer for a callback function to execute a uniffi method.  See `uniffiTraitInterfaceCallWithError` for details.
internal interface UniffiCallbackInterfaceRawX509SignerMethod1 : Callback {
    /**
     * The result is written back as a 64-bit value through LongByReference; a narrower reference
     * type would break the native layout.
     */
    fun callback(`uniffiHandle`: Long,uniffiOutReturn: LongByReference,uniffiCallStatus: UniffiRustCallStatus,)
}
