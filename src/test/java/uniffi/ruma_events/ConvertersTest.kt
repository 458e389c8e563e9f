package uniffi.ruma_events

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

// Custom variants hold a native string handle and the string mappings are native calls, so only
// the named variants are checked here.
class ConvertersTest {
    @Test
    fun namedEventTypesKeepTheirTag() {
        for (tag in 1..39) {
            val type = FfiConverterTypeMessageLikeEventType.read(ByteBuffer.allocate(4).putInt(0, tag))
            val buf = ByteBuffer.allocate(FfiConverterTypeMessageLikeEventType.allocationSize(type).toInt())
            FfiConverterTypeMessageLikeEventType.write(type, buf)
            assertEquals(tag, buf.getInt(0))
            assertEquals(0, buf.remaining())
        }
    }

    @Test
    fun unknownVariantIndexFails() {
        listOf(0, 41).forEach { tag ->
            assertThrows(RuntimeException::class.java) { FfiConverterTypeMessageLikeEventType.read(ByteBuffer.allocate(4).putInt(0, tag)) }
        }
    }
}
