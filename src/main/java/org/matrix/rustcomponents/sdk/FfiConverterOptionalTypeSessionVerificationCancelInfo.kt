/*
 * Handles an optional SessionVerificationCancelInfo with the shared tag layout. The payload after
 * the tag byte is read and written by FfiConverterTypeSessionVerificationCancelInfo.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSessionVerificationCancelInfo: FfiConverterRustBuffer<SessionVerificationCancelInfo?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): SessionVerificationCancelInfo? {
        // Returning null here consumes exactly one byte, so the caller's next read starts at the
        // following field.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSessionVerificationCancelInfo.read(buf)
    }

    /**
     * Example: null gives 1. A value whose inner converter reports n bytes gives n + 1.
     */
    override fun allocationSize(value: SessionVerificationCancelInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSessionVerificationCancelInfo.allocationSize(value)
        }
    }

    override fun write(value: SessionVerificationCancelInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSessionVerificationCancelInfo.write(value, buf)
        }
    }
}
