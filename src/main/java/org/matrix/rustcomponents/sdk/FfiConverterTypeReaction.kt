/*
 * Converts a reaction to and from a byte buffer as its key string followed by its list of sender
 * data. There is no tag because the type has only one shape.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeReaction : FfiConverterRustBuffer<Reaction> {
    override fun read(buf: ByteBuffer): Reaction {
        return Reaction(
            key = FfiConverterString.read(buf),
            senders = FfiConverterSequenceTypeReactionSenderData.read(buf),
        )
    }

    override fun allocationSize(value: Reaction) = (
        FfiConverterString.allocationSize(value.key) +
            FfiConverterSequenceTypeReactionSenderData.allocationSize(value.senders)
        )

    /**
     * The key is written first, then the senders, which is the order read consumes them.
     */
    override fun write(value: Reaction, buf: ByteBuffer) {
        FfiConverterString.write(value.key, buf)
        FfiConverterSequenceTypeReactionSenderData.write(value.senders, buf)
    }
}
