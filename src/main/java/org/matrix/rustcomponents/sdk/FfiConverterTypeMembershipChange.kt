/*
 * Encodes MembershipChange as its ordinal plus one in 4 bytes, so reordering or inserting
 * constants changes the numbers written. read turns an unknown tag into a RuntimeException.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeMembershipChange : FfiConverterRustBuffer<MembershipChange> {
    override fun read(buf: ByteBuffer): MembershipChange =
        try {
            MembershipChange.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: MembershipChange) = 4UL

    override fun write(value: MembershipChange, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
