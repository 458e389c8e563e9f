/*
 * Sends generated converter values through a ByteBuffer and reads them back, checking that write
 * and read agree for a record, an enum variant with data, and an error variant.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConvertersTest {
    /**
     * Sizes the buffer with allocationSize, writes, then flips so reading starts at zero and stops
     * where writing ended.
     */
    private fun <T> FfiConverterRustBuffer<T>.roundTrip(value: T): T {
        val buffer = ByteBuffer.allocate(allocationSize(value).toInt())
        write(value, buffer)
        return read(buffer.flip())
    }

    @Test
    fun recordsReadBackEqual() {
        val session = Session("token", null, "@alice:cercle.example", "DEVICE", "https://cercle.example", "{}", SlidingSyncVersion.NATIVE)
        assertEquals(session, FfiConverterTypeSession.roundTrip(session))
    }

    @Test
    fun enumsWithDataReadBackEqual() {
        val text = MessageType.Text(TextMessageContent("Bonjour", null))
        assertEquals(text, FfiConverterTypeMessageType.roundTrip(text))
    }

    @Test
    fun errorConverterLiftsTheRightVariant() {
        val error = ClientException.MatrixApi(ErrorKind.Forbidden, "M_FORBIDDEN", "Invalid password", null)
        val buffer = ByteBuffer.allocate(FfiConverterTypeClientError.allocationSize(error).toInt())
        FfiConverterTypeClientError.write(error, buffer)
        val read = FfiConverterTypeClientError.read(buffer.flip())
        // The variant is checked first, so the cast below cannot fail silently.
        assertTrue(read is ClientException.MatrixApi)
        read as ClientException.MatrixApi
        // Every field, including the null details, must come back unchanged.
        assertEquals(listOf<Any?>(ErrorKind.Forbidden, "M_FORBIDDEN", "Invalid password", null), listOf(read.kind, read.code, read.msg, read.details))
    }
}
