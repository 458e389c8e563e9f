/*
 * Encodes a nullable ThreadSubscription as a one-byte presence tag, followed by the
 * ThreadSubscription encoding when present. read, allocationSize and write must agree on this
 * layout, so the buffer sizing matches what is written.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeThreadSubscription: FfiConverterRustBuffer<ThreadSubscription?> {
    override fun read(buf: ByteBuffer): ThreadSubscription? {
        // Only a tag of 0 means null; any other byte counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeThreadSubscription.read(buf)
    }

    override fun allocationSize(value: ThreadSubscription?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeThreadSubscription.allocationSize(value)
        }
    }

    override fun write(value: ThreadSubscription?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeThreadSubscription.write(value, buf)
        }
    }
}
