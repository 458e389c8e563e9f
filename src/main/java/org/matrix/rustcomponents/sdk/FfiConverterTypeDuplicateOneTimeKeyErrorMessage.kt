/*
 * Encodes DuplicateOneTimeKeyErrorMessage as two strings in sequence, oldKey then newKey, with no
 * tag because there is only one shape.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDuplicateOneTimeKeyErrorMessage: FfiConverterRustBuffer<DuplicateOneTimeKeyErrorMessage> {
    override fun read(buf: ByteBuffer): DuplicateOneTimeKeyErrorMessage {
        // The arguments are positional: the first string read becomes the first constructor
        // argument, which write fills from oldKey.
        return DuplicateOneTimeKeyErrorMessage(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DuplicateOneTimeKeyErrorMessage): ULong {
        // The size is just the two string sizes, since no tag is written.
        return (
            FfiConverterString.allocationSize(value.`oldKey`)
            + FfiConverterString.allocationSize(value.`newKey`)
        )
    }

    override fun write(value: DuplicateOneTimeKeyErrorMessage, buf: ByteBuffer) {
        FfiConverterString.write(value.`oldKey`, buf)
        FfiConverterString.write(value.`newKey`, buf)
    }
}
