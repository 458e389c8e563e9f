/*
 * Encodes a ResolvedRoomAlias as the roomId string followed by a sequence of server strings, and
 * decodes them in that same order. allocationSize adds the two encoded sizes so the buffer can be
 * sized before write.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeResolvedRoomAlias: FfiConverterRustBuffer<ResolvedRoomAlias> {
    override fun read(buf: ByteBuffer): ResolvedRoomAlias {
        return ResolvedRoomAlias(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: ResolvedRoomAlias) = (
        FfiConverterString.allocationSize(value.roomId) +
        FfiConverterSequenceString.allocationSize(value.servers)
    )

    override fun write(value: ResolvedRoomAlias, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
        FfiConverterSequenceString.write(value.servers, buf)
    }
}
