/*
 * Converts a MediaPreviews value to and from a 4-byte tag equal to its ordinal plus one, so the
 * first constant is written as 1.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeMediaPreviews : FfiConverterRustBuffer<MediaPreviews> {
    override fun read(buf: ByteBuffer): MediaPreviews =
        try {
            // A tag of 0 becomes index -1, and any tag above the constant count also fails; both
            // end in RuntimeException.
            MediaPreviews.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: MediaPreviews) = 4UL

    override fun write(value: MediaPreviews, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
