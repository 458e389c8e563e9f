package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * A String crosses the FFI as UTF-8 bytes: on its own as a whole buffer, inside a buffer with an
 * i32 length first.
 */
public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    // The buffer is freed after its bytes are copied out.
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // The length prefix counts UTF-8 bytes, not characters; a negative length makes the
        // ByteArray constructor throw.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    // Malformed input (a lone surrogate) throws instead of being replaced silently.
    fun toUtf8(value: String): ByteBuffer {
        return Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // The buffer is allocated at the exact encoded size, so no length prefix is needed.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // An upper bound: a UTF-16 char never takes more than 3 UTF-8 bytes.
    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4UL
        val sizeForString = value.length.toULong() * 3UL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix is the encoded byte count, which can be less than allocationSize reserves.
        // Example: a one-char string that encodes to 2 bytes writes 4 + 2 = 6, while
        // allocationSize gives 4 + 3 = 7.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
