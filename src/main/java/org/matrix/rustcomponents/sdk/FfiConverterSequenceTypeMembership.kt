/*
 * Reads and writes a list of Membership values as a 4-byte count followed by each element,
 * delegating every item to FfiConverterTypeMembership.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMembership: FfiConverterRustBuffer<List<Membership>> {
    override fun read(buf: ByteBuffer): List<Membership> {
        // The count comes before any element, and each element read advances the buffer position,
        // so items come back in their written order.
        val len = buf.getInt()
        return List<Membership>(len) {
            FfiConverterTypeMembership.read(buf)
        }
    }

    override fun allocationSize(value: List<Membership>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMembership.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Membership>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeMembership.write(it, buf)
        }
    }
}
