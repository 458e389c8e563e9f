/*
 * Writes RtcCallIntent as its ordinal plus one in 4 bytes and reads it back by indexing values()
 * with the tag minus one, so the first declared constant is tag 1.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRtcCallIntent: FfiConverterRustBuffer<RtcCallIntent> {
    override fun read(buf: ByteBuffer) = try {
        RtcCallIntent.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RtcCallIntent) = 4UL

    override fun write(value: RtcCallIntent, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
