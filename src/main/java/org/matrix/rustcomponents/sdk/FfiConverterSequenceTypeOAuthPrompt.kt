/*
 * Moves a list of OAuthPrompt values through a buffer as a 4-byte count and then the items, each
 * written and read by FfiConverterTypeOAuthPrompt.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOAuthPrompt: FfiConverterRustBuffer<List<OAuthPrompt>> {
    override fun read(buf: ByteBuffer): List<OAuthPrompt> {
        // A negative count makes List(len) throw before any element is read.
        val len = buf.getInt()
        return List<OAuthPrompt>(len) {
            FfiConverterTypeOAuthPrompt.read(buf)
        }
    }

    override fun allocationSize(value: List<OAuthPrompt>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeOAuthPrompt.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OAuthPrompt>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeOAuthPrompt.write(it, buf)
        }
    }
}
