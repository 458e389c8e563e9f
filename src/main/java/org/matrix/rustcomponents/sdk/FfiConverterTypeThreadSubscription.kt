/*
 * Serializes a ThreadSubscription as its one boolean field, automatic, with read, allocationSize
 * and write all delegating to FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeThreadSubscription: FfiConverterRustBuffer<ThreadSubscription> {
    override fun read(buf: ByteBuffer): ThreadSubscription {
        return ThreadSubscription(
            FfiConverterBoolean.read(buf),
            )
    }

    override fun allocationSize(value: ThreadSubscription) = (
            FfiConverterBoolean.allocationSize(value.`automatic`)
    )

    /**
     * The field must be written in the same order that read consumes it.
     */
    override fun write(value: ThreadSubscription, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.`automatic`, buf)
    }
}
