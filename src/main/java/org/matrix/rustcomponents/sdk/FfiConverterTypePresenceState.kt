/*
 * Encodes a PresenceState as a four-byte Int equal to its ordinal plus one, and read subtracts one
 * to index values().
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePresenceState: FfiConverterRustBuffer<PresenceState> {
    override fun read(buf: ByteBuffer) = try {
        // Because the wire value comes from the ordinal, reordering the enum constants changes
        // every wire value.
        PresenceState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PresenceState) = 4UL

    override fun write(value: PresenceState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
