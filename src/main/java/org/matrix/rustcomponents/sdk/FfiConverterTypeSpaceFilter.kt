/*
 * Serializes SpaceFilter as its space room, a level and a list of descendant strings, concatenated
 * with no header. allocationSize sums those three sizes before write fills the buffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSpaceFilter: FfiConverterRustBuffer<SpaceFilter> {
    override fun read(buf: ByteBuffer): SpaceFilter {
        // The read order must match write, since the buffer holds no field markers.
        return SpaceFilter(
            FfiConverterTypeSpaceRoom.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: SpaceFilter) = (
        FfiConverterTypeSpaceRoom.allocationSize(value.spaceRoom)
        + FfiConverterUByte.allocationSize(value.level)
        + FfiConverterSequenceString.allocationSize(value.descendants)
    )

    override fun write(value: SpaceFilter, buf: ByteBuffer) {
        FfiConverterTypeSpaceRoom.write(value.spaceRoom, buf)
        FfiConverterUByte.write(value.level, buf)
        FfiConverterSequenceString.write(value.descendants, buf)
    }
}
