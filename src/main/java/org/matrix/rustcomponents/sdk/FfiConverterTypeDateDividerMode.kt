/*
 * Stores a DateDividerMode as a 4-byte tag of ordinal + 1, so reordering the enum constants
 * changes the wire values.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDateDividerMode: FfiConverterRustBuffer<DateDividerMode> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 selects values()[0]; tag 0 gives index -1 and throws.
        DateDividerMode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DateDividerMode) = 4UL

    override fun write(value: DateDividerMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
