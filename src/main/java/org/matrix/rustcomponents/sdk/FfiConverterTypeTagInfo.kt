/*
 * Serializes a TagInfo, whose only field is an optional Double order, by passing read, size and
 * write to the optional-Double converter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeTagInfo: FfiConverterRustBuffer<TagInfo> {
    override fun read(buf: ByteBuffer): TagInfo {
        return TagInfo(
            order = FfiConverterOptionalDouble.read(buf),
        )
    }

    override fun allocationSize(value: TagInfo) = (
            FfiConverterOptionalDouble.allocationSize(value.order)
            )

    override fun write(value: TagInfo, buf: ByteBuffer) {
        FfiConverterOptionalDouble.write(value.order, buf)
    }
}
