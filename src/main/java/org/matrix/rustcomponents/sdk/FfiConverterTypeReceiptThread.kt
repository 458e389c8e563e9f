/*
 * Encodes ReceiptThread as a 4-byte tag: 1 for Unthreaded and 2 for Main, with no fields, or 3 for
 * Thread, followed by the thread event id string. read and write must keep the same numbering, and
 * any other tag makes read throw.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeReceiptThread: FfiConverterRustBuffer<ReceiptThread> {
    override fun read(buf: ByteBuffer): ReceiptThread {
        return when (buf.getInt()) {
            1 -> ReceiptThread.Unthreaded
            2 -> ReceiptThread.Main
            // Only Thread consumes bytes after the tag.
            3 -> ReceiptThread.Thread(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: ReceiptThread) = when (value) {
        is ReceiptThread.Unthreaded -> 4UL
        is ReceiptThread.Main -> 4UL
        is ReceiptThread.Thread -> (
            4UL
            + FfiConverterString.allocationSize(value.`threadEventId`)
        )
    }

    override fun write(value: ReceiptThread, buf: ByteBuffer) {
        when (value) {
            is ReceiptThread.Unthreaded -> {
                buf.putInt(1)
                Unit
            }
            is ReceiptThread.Main -> {
                buf.putInt(2)
                Unit
            }
            is ReceiptThread.Thread -> {
                // The id follows the tag, where read expects it.
                buf.putInt(3)
                FfiConverterString.write(value.`threadEventId`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
