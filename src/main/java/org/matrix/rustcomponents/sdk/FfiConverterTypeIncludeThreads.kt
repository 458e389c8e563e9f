/*
 * Encodes IncludeThreads as a 4-byte integer equal to its ordinal plus one, so reordering the
 * enum's constants changes the wire values.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeIncludeThreads: FfiConverterRustBuffer<IncludeThreads> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0 gives index -1, which is also caught and rethrown.
        IncludeThreads.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: IncludeThreads) = 4UL

    override fun write(value: IncludeThreads, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
