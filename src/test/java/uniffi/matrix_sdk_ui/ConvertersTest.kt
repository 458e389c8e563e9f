package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

class ConvertersTest {
    @Test
    fun sequenceReadsBackEqual() {
        val filter = TimelineEventFilter.Exclude(
            listOf(TimelineEventCondition.MembershipChange(MembershipChangeFilter.LEFT), TimelineEventCondition.ProfileChange),
        )
        val buf = ByteBuffer.allocate(FfiConverterTypeTimelineEventFilter.allocationSize(filter).toInt())
        FfiConverterTypeTimelineEventFilter.write(filter, buf)
        buf.flip()
        assertEquals(filter, FfiConverterTypeTimelineEventFilter.read(buf))
        assertEquals(0, buf.remaining())
    }
}
