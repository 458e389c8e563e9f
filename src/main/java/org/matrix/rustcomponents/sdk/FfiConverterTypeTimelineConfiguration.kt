/*
 * Converts a TimelineConfiguration to and from a ByteBuffer by handing each field to its own
 * converter in a fixed order: focus, filter, internalIdPrefix, dateDividerMode, trackReadReceipts,
 * reportUtds. The buffer carries no field names or tags, so read, write and allocationSize must
 * keep that same order, or decoding misreads every later field.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeTimelineReadReceiptTracking

public object FfiConverterTypeTimelineConfiguration: FfiConverterRustBuffer<TimelineConfiguration> {
    override fun read(buf: ByteBuffer): TimelineConfiguration {
        return TimelineConfiguration(
            focus = FfiConverterTypeTimelineFocus.read(buf),
            filter = FfiConverterTypeTimelineFilter.read(buf),
            internalIdPrefix = FfiConverterOptionalString.read(buf),
            dateDividerMode = FfiConverterTypeDateDividerMode.read(buf),
            trackReadReceipts = FfiConverterTypeTimelineReadReceiptTracking.read(buf),
            reportUtds = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The byte count is the sum of each field's size, so the buffer can be sized before write; a
     * new field must be added here too.
     */
    override fun allocationSize(value: TimelineConfiguration) = (
            FfiConverterTypeTimelineFocus.allocationSize(value.focus) +
            FfiConverterTypeTimelineFilter.allocationSize(value.filter) +
            FfiConverterOptionalString.allocationSize(value.internalIdPrefix) +
            FfiConverterTypeDateDividerMode.allocationSize(value.dateDividerMode) +
            FfiConverterTypeTimelineReadReceiptTracking.allocationSize(value.trackReadReceipts) +
            FfiConverterBoolean.allocationSize(value.reportUtds)
    )

    /**
     * Writes fields in the same sequence that read consumes them.
     */
    override fun write(value: TimelineConfiguration, buf: ByteBuffer) {
        FfiConverterTypeTimelineFocus.write(value.focus, buf)
        FfiConverterTypeTimelineFilter.write(value.filter, buf)
        FfiConverterOptionalString.write(value.internalIdPrefix, buf)
        FfiConverterTypeDateDividerMode.write(value.dateDividerMode, buf)
        FfiConverterTypeTimelineReadReceiptTracking.write(value.trackReadReceipts, buf)
        FfiConverterBoolean.write(value.reportUtds, buf)
    }
}
