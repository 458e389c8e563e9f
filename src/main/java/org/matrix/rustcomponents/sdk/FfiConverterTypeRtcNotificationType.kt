/*
 * Stores RtcNotificationType as a 4-byte tag equal to its ordinal plus one.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRtcNotificationType: FfiConverterRustBuffer<RtcNotificationType> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 maps to values()[0]. Tag 0 gives index -1, which throws and is rethrown as
        // RuntimeException.
        RtcNotificationType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RtcNotificationType) = 4UL

    override fun write(value: RtcNotificationType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
