/*
 * Describes a JNA struct that holds a Float result and a call status, in that field order.
 * uniffiSetValue assigns both fields from another instance, and callStatus then refers to that
 * instance's status object. UniffiByValue passes the struct by value.
 */
package uniffi.matrix_sdk

import com.sun.jna.Structure

/**
 * Foreign future result
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultF32(
    @JvmField var returnValue: Float = 0.0f,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {

    internal fun uniffiSetValue(other: UniffiForeignFutureResultF32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: Float = 0.0f,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureResultF32(returnValue,callStatus), Structure.ByValue
}
