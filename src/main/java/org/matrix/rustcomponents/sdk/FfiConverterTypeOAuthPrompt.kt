/*
 * Converts OAuthPrompt to and from a 4-byte integer; a tag of zero or past the last variant makes
 * the index lookup fail, and that failure is rethrown as RuntimeException.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeOAuthPrompt: FfiConverterRustBuffer<OAuthPrompt> {
    // Variants travel as their 1-based position in declaration order.
    override fun read(buf: ByteBuffer) = try {
        OAuthPrompt.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: OAuthPrompt) = 4UL

    override fun write(value: OAuthPrompt, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
