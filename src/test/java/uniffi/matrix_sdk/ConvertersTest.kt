package uniffi.matrix_sdk

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConvertersTest {
    private fun <T> roundTrip(converter: FfiConverterRustBuffer<T>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        buf.flip()
        return converter.read(buf).also { assertEquals(0, buf.remaining()) }
    }

    @Test
    fun recordReadsBackEqual() {
        val props = VirtualElementCallWidgetProperties(
            "https://call.example", "widget", null, 1.5, "Inter", EncryptionSystem.SharedSecret("s3cret"),
            null, null, null, "https://rageshake.example", null, "prod",
        )
        assertEquals(props, roundTrip(FfiConverterTypeVirtualElementCallWidgetProperties, props))
    }

    @Test
    fun enumReadsBackEqual() {
        RoomMemberRole.values().forEach { assertEquals(it, roundTrip(FfiConverterTypeRoomMemberRole, it)) }
    }

    @Test
    fun unknownVariantIndexFails() {
        listOf(0, RoomMemberRole.values().size + 1).forEach { index ->
            assertThrows(RuntimeException::class.java) { FfiConverterTypeRoomMemberRole.read(ByteBuffer.allocate(4).putInt(0, index)) }
        }
        assertThrows(RuntimeException::class.java) { FfiConverterTypePaginationStatus.read(ByteBuffer.allocate(4).putInt(0, 3)) }
    }
}
