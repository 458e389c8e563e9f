/*
 * Handles an optional ThreadListItemEvent with a presence tag. The
 * FfiConverterTypeThreadListItemEvent bytes follow only for non-null values.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeThreadListItemEvent: FfiConverterRustBuffer<ThreadListItemEvent?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): ThreadListItemEvent? {
        // Reading the tag advances the buffer by one byte in both branches, so later fields stay
        // aligned with the layout that write uses.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeThreadListItemEvent.read(buf)
    }

    override fun allocationSize(value: ThreadListItemEvent?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The tag byte is counted on top of the event's own encoded size.
            return 1UL + FfiConverterTypeThreadListItemEvent.allocationSize(value)
        }
    }

    override fun write(value: ThreadListItemEvent?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeThreadListItemEvent.write(value, buf)
        }
    }
}
