/*
 * Converts a UserReceipt as an event id string followed by a nested Receipt, whose bytes come from
 * FfiConverterTypeReceipt. Read, write and allocationSize all take the two fields in that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUserReceipt: FfiConverterRustBuffer<UserReceipt> {
    override fun read(buf: ByteBuffer): UserReceipt {
        return UserReceipt(
            eventId = FfiConverterString.read(buf),
            receipt = FfiConverterTypeReceipt.read(buf),
        )
    }

    override fun allocationSize(value: UserReceipt) = (
            FfiConverterString.allocationSize(value.eventId) +
            FfiConverterTypeReceipt.allocationSize(value.receipt)
    )

    override fun write(value: UserReceipt, buf: ByteBuffer) {
        FfiConverterString.write(value.eventId, buf)
        FfiConverterTypeReceipt.write(value.receipt, buf)
    }
}
