/*
 * Serializes lists of SpaceListUpdate as a four-byte length followed by each update, all through
 * FfiConverterTypeSpaceListUpdate. allocationSize predicts exactly what write emits.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeSpaceListUpdate: FfiConverterRustBuffer<List<SpaceListUpdate>> {
    override fun read(buf: ByteBuffer): List<SpaceListUpdate> {
        val len = buf.getInt()
        return List<SpaceListUpdate>(len) {
            FfiConverterTypeSpaceListUpdate.read(buf)
        }
    }

    override fun allocationSize(value: List<SpaceListUpdate>): ULong {
        val sizeForLength = 4UL
        // Example: two updates needing 10 and 6 bytes give 4 + 16 = 22 bytes in total.
        val sizeForItems = value.map { FfiConverterTypeSpaceListUpdate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SpaceListUpdate>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSpaceListUpdate.write(it, buf)
        }
    }
}
