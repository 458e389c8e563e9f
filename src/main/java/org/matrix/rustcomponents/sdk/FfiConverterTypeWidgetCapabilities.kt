/*
 * Serializes WidgetCapabilities with no tag, as two string sequences (read, send) followed by
 * three Booleans (requiresClient, updateDelayedEvent, sendDelayedEvent).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeWidgetCapabilities: FfiConverterRustBuffer<WidgetCapabilities> {
    override fun read(buf: ByteBuffer): WidgetCapabilities {
        // The named arguments do not fix the read order; the order of the calls does, and it must
        // match the order in write.
        return WidgetCapabilities(
            read = FfiConverterSequenceString.read(buf),
            send = FfiConverterSequenceString.read(buf),
            requiresClient = FfiConverterBoolean.read(buf),
            updateDelayedEvent = FfiConverterBoolean.read(buf),
            sendDelayedEvent = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the sum of the five field sizes, with no extra header bytes.
     */
    override fun allocationSize(value: WidgetCapabilities) = (
            FfiConverterSequenceString.allocationSize(value.`read`) +
            FfiConverterSequenceString.allocationSize(value.`send`) +
            FfiConverterBoolean.allocationSize(value.`requiresClient`) +
            FfiConverterBoolean.allocationSize(value.`updateDelayedEvent`) +
            FfiConverterBoolean.allocationSize(value.`sendDelayedEvent`)
    )

    override fun write(value: WidgetCapabilities, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.`read`, buf)
        FfiConverterSequenceString.write(value.`send`, buf)
        FfiConverterBoolean.write(value.`requiresClient`, buf)
        FfiConverterBoolean.write(value.`updateDelayedEvent`, buf)
        FfiConverterBoolean.write(value.`sendDelayedEvent`, buf)
    }
}
