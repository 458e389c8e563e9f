/*
 * Converts lists of IdentityStatusChange to and from a ByteBuffer. The layout is a four-byte
 * count, then the elements in order, each handled by FfiConverterTypeIdentityStatusChange.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeIdentityStatusChange: FfiConverterRustBuffer<List<IdentityStatusChange>> {
    override fun read(buf: ByteBuffer): List<IdentityStatusChange> {
        val len = buf.getInt()
        return List<IdentityStatusChange>(len) {
            FfiConverterTypeIdentityStatusChange.read(buf)
        }
    }

    override fun allocationSize(value: List<IdentityStatusChange>): ULong {
        val sizeForLength = 4UL
        // Elements may differ in size, so each element's size is asked for and the results are
        // summed as ULong; for example, sizes 3, 5 and 8 give 16 bytes, or 20 with the count.
        val sizeForItems = value.map { FfiConverterTypeIdentityStatusChange.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<IdentityStatusChange>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeIdentityStatusChange.write(it, buf)
        }
    }
}
