/*
 * Converts RecoveryState to and from a fixed 4-byte integer, so allocationSize never needs to look
 * at the value; an out-of-range tag on read becomes a RuntimeException.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// Wire values are ordinal plus one.
public object FfiConverterTypeRecoveryState: FfiConverterRustBuffer<RecoveryState> {
    override fun read(buf: ByteBuffer) = try {
        RecoveryState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RecoveryState) = 4UL

    override fun write(value: RecoveryState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
