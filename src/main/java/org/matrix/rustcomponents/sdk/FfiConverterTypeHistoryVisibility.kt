/*
 * Serializes HistoryVisibility values to and from a ByteBuffer as a 4-byte Int tag from 1 to 5,
 * followed in the Custom case by its repr string. read, allocationSize and write must stay in
 * step. Each variant's tag and payload order in write must match what read expects, and
 * allocationSize must count exactly the bytes write emits.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryVisibility: FfiConverterRustBuffer<HistoryVisibility> {
    override fun read(buf: ByteBuffer): HistoryVisibility {
        // The tag is read first and decides how many more bytes are consumed. Only Custom reads a
        // string after it. A tag such as 0 or 6 throws RuntimeException instead of falling back to
        // a default.
        return when(buf.getInt()) {
            1 -> HistoryVisibility.Invited
            2 -> HistoryVisibility.Joined
            3 -> HistoryVisibility.Shared
            4 -> HistoryVisibility.WorldReadable
            5 -> HistoryVisibility.Custom(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Shared takes 4 bytes. Custom takes 4 for the tag plus whatever
     * FfiConverterString reports for repr.
     */
    override fun allocationSize(value: HistoryVisibility): ULong {
        return when(value) {
            is HistoryVisibility.Invited -> 4UL
            is HistoryVisibility.Joined -> 4UL
            is HistoryVisibility.Shared -> 4UL
            is HistoryVisibility.WorldReadable -> 4UL
            is HistoryVisibility.Custom -> (
                4UL
                + FfiConverterString.allocationSize(value.repr)
            )
        }
    }

    override fun write(value: HistoryVisibility, buf: ByteBuffer) {
        when(value) {
            is HistoryVisibility.Invited -> {
                buf.putInt(1)
                Unit
            }
            is HistoryVisibility.Joined -> {
                buf.putInt(2)
                Unit
            }
            is HistoryVisibility.Shared -> {
                buf.putInt(3)
                Unit
            }
            is HistoryVisibility.WorldReadable -> {
                buf.putInt(4)
                Unit
            }
            is HistoryVisibility.Custom -> {
                buf.putInt(5)
                // The string goes after the tag, matching the order in which read consumes them.
                FfiConverterString.write(value.repr, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
