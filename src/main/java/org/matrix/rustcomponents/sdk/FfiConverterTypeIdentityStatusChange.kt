/*
 * Converts IdentityStatusChange to and from a byte buffer. userId goes through the string
 * converter, and changedTo goes through the identity-state converter imported from
 * uniffi.matrix_sdk_crypto.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_crypto.FfiConverterTypeIdentityState

// Fields back to back, in declaration order: userId, changedTo.
public object FfiConverterTypeIdentityStatusChange: FfiConverterRustBuffer<IdentityStatusChange> {
    override fun read(buf: ByteBuffer): IdentityStatusChange {
        return IdentityStatusChange(
            FfiConverterString.read(buf),
            FfiConverterTypeIdentityState.read(buf),
        )
    }

    /**
     * The size is the string's size plus whatever that imported converter reports for the state,
     * with no extra bytes.
     */
    override fun allocationSize(value: IdentityStatusChange) = (
        FfiConverterString.allocationSize(value.userId) +
        FfiConverterTypeIdentityState.allocationSize(value.changedTo)
    )

    override fun write(value: IdentityStatusChange, buf: ByteBuffer) {
        FfiConverterString.write(value.userId, buf)
        FfiConverterTypeIdentityState.write(value.changedTo, buf)
    }
}
