/*
 * Maps SteadyStateException variants to and from a buffer using a leading Int tag: 1 is
 * BackupDisabled, 2 is Connection and 3 is Lagged. read and write must agree on these numbers for
 * each variant.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSteadyStateError : FfiConverterRustBuffer<SteadyStateException> {
    override fun read(buf: ByteBuffer): SteadyStateException =
        when (buf.getInt()) {
            1 -> SteadyStateException.BackupDisabled(
                FfiConverterString.read(buf),
            )
            2 -> SteadyStateException.Connection(
                FfiConverterString.read(buf),
            )
            3 -> SteadyStateException.Lagged(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    // Only the Int that specifies the variant is written
    override fun allocationSize(value: SteadyStateException): ULong = 4UL

    override fun write(value: SteadyStateException, buf: ByteBuffer) {
        when (value) {
            is SteadyStateException.BackupDisabled -> {
                buf.putInt(1)
                Unit
            }
            is SteadyStateException.Connection -> {
                buf.putInt(2)
                Unit
            }
            is SteadyStateException.Lagged -> {
                buf.putInt(3)
                Unit
            }
        }
    }
}
