package uniffi.matrix_sdk_common

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

class ConvertersTest {
    @Test
    fun enumWithFieldsReadsBackEqual() {
        listOf(
            BackgroundTaskFailureReason.Panic("boom", null),
            BackgroundTaskFailureReason.Error("réseau coupé"),
            BackgroundTaskFailureReason.EarlyTermination,
        ).forEach { reason ->
            val buf = ByteBuffer.allocate(FfiConverterTypeBackgroundTaskFailureReason.allocationSize(reason).toInt())
            FfiConverterTypeBackgroundTaskFailureReason.write(reason, buf)
            buf.flip()
            assertEquals(reason, FfiConverterTypeBackgroundTaskFailureReason.read(buf))
            assertEquals(0, buf.remaining())
        }
    }
}
