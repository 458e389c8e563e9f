/*
 * Encodes a TraceLogPacks entry as a 4-byte int equal to its ordinal plus one, and decodes by
 * reversing that shift.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTraceLogPacks: FfiConverterRustBuffer<TraceLogPacks> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 maps to the first entry, index 0; zero or anything above the entry count
        // falls out of bounds and is rethrown.
        TraceLogPacks.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TraceLogPacks) = 4UL

    override fun write(value: TraceLogPacks, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
