/*
 * Converts VirtualElementCallWidgetConfig to and from a byte buffer as ten fields in a fixed
 * order: intent, the skipLobby flag, header style, six more Boolean flags, then notification type.
 * read consumes the fields in the same sequence that write produces them, and allocationSize sums
 * the per-field sizes in that sequence. Every field goes through an optional converter, so any of
 * the ten may be null.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypeVirtualElementCallWidgetConfig: FfiConverterRustBuffer<VirtualElementCallWidgetConfig> {
    override fun read(buf: ByteBuffer): VirtualElementCallWidgetConfig {
        // The named arguments do not set the decode order. The order of these reads does, so it
        // must match write line for line.
        return VirtualElementCallWidgetConfig(
            intent = FfiConverterOptionalTypeIntent.read(buf),
            skipLobby = FfiConverterOptionalBoolean.read(buf),
            header = FfiConverterOptionalTypeHeaderStyle.read(buf),
            hideHeader = FfiConverterOptionalBoolean.read(buf),
            preload = FfiConverterOptionalBoolean.read(buf),
            appPrompt = FfiConverterOptionalBoolean.read(buf),
            confineToRoom = FfiConverterOptionalBoolean.read(buf),
            hideScreensharing = FfiConverterOptionalBoolean.read(buf),
            controlledAudioDevices = FfiConverterOptionalBoolean.read(buf),
            sendNotificationType = FfiConverterOptionalTypeNotificationType.read(buf),
        )
    }

    /**
     * The total is the sum of each field's encoded size. Adding or removing a field here must be
     * mirrored in read and write.
     */
    override fun allocationSize(value: VirtualElementCallWidgetConfig) = (
            FfiConverterOptionalTypeIntent.allocationSize(value.intent) +
            FfiConverterOptionalBoolean.allocationSize(value.skipLobby) +
            FfiConverterOptionalTypeHeaderStyle.allocationSize(value.header) +
            FfiConverterOptionalBoolean.allocationSize(value.hideHeader) +
            FfiConverterOptionalBoolean.allocationSize(value.preload) +
            FfiConverterOptionalBoolean.allocationSize(value.appPrompt) +
            FfiConverterOptionalBoolean.allocationSize(value.confineToRoom) +
            FfiConverterOptionalBoolean.allocationSize(value.hideScreensharing) +
            FfiConverterOptionalBoolean.allocationSize(value.controlledAudioDevices) +
            FfiConverterOptionalTypeNotificationType.allocationSize(value.sendNotificationType)
    )

    /**
     * Writes in exactly the order read consumes. Swapping two Boolean lines, such as hideHeader
     * and preload, would still compile and run, but each value would then decode into the other's
     * field.
     */
    override fun write(value: VirtualElementCallWidgetConfig, buf: ByteBuffer) {
            FfiConverterOptionalTypeIntent.write(value.intent, buf)
            FfiConverterOptionalBoolean.write(value.skipLobby, buf)
            FfiConverterOptionalTypeHeaderStyle.write(value.header, buf)
            FfiConverterOptionalBoolean.write(value.hideHeader, buf)
            FfiConverterOptionalBoolean.write(value.preload, buf)
            FfiConverterOptionalBoolean.write(value.appPrompt, buf)
            FfiConverterOptionalBoolean.write(value.confineToRoom, buf)
            FfiConverterOptionalBoolean.write(value.hideScreensharing, buf)
            FfiConverterOptionalBoolean.write(value.controlledAudioDevices, buf)
            FfiConverterOptionalTypeNotificationType.write(value.sendNotificationType, buf)
    }
}
