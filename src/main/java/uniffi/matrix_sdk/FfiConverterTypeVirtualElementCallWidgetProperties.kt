/*
 * Converts VirtualElementCallWidgetProperties to and from a byte buffer as twelve fields in a
 * fixed order. The first two, elementCallUrl and widgetId, are required strings, and encryption,
 * in sixth place, is a required EncryptionSystem. The other nine are optional: eight strings and
 * the Double fontScale. read, allocationSize and write visit the fields in the same sequence, so
 * the bytes one side writes decode into the same fields on the other.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypeVirtualElementCallWidgetProperties: FfiConverterRustBuffer<VirtualElementCallWidgetProperties> {
    override fun read(buf: ByteBuffer): VirtualElementCallWidgetProperties {
        // The order of the reads must follow write. Encryption is read sixth, after font, and its
        // own converter determines how many bytes it consumes.
        return VirtualElementCallWidgetProperties(
            elementCallUrl = FfiConverterString.read(buf),
            widgetId = FfiConverterString.read(buf),
            parentUrl = FfiConverterOptionalString.read(buf),
            fontScale = FfiConverterOptionalDouble.read(buf),
            font = FfiConverterOptionalString.read(buf),
            encryption = FfiConverterTypeEncryptionSystem.read(buf),
            posthogUserId = FfiConverterOptionalString.read(buf),
            posthogApiHost = FfiConverterOptionalString.read(buf),
            posthogApiKey = FfiConverterOptionalString.read(buf),
            rageshakeSubmitUrl = FfiConverterOptionalString.read(buf),
            sentryDsn = FfiConverterOptionalString.read(buf),
            sentryEnvironment = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sizes the fields in write's order and sums them, so the result equals the number of bytes
     * write appends for this value.
     */
    override fun allocationSize(value: VirtualElementCallWidgetProperties) = (
            FfiConverterString.allocationSize(value.elementCallUrl) +
            FfiConverterString.allocationSize(value.widgetId) +
            FfiConverterOptionalString.allocationSize(value.parentUrl) +
            FfiConverterOptionalDouble.allocationSize(value.fontScale) +
            FfiConverterOptionalString.allocationSize(value.font) +
            FfiConverterTypeEncryptionSystem.allocationSize(value.encryption) +
            FfiConverterOptionalString.allocationSize(value.posthogUserId) +
            FfiConverterOptionalString.allocationSize(value.posthogApiHost) +
            FfiConverterOptionalString.allocationSize(value.posthogApiKey) +
            FfiConverterOptionalString.allocationSize(value.rageshakeSubmitUrl) +
            FfiConverterOptionalString.allocationSize(value.sentryDsn) +
            FfiConverterOptionalString.allocationSize(value.sentryEnvironment)
    )

    /**
     * Writes the required strings first, then the mix of optional fields and encryption. The last
     * six fields all use the optional-string converter, so reordering them still type-checks but
     * silently swaps values on decode.
     */
    override fun write(value: VirtualElementCallWidgetProperties, buf: ByteBuffer) {
            FfiConverterString.write(value.elementCallUrl, buf)
            FfiConverterString.write(value.widgetId, buf)
            FfiConverterOptionalString.write(value.parentUrl, buf)
            FfiConverterOptionalDouble.write(value.fontScale, buf)
            FfiConverterOptionalString.write(value.font, buf)
            FfiConverterTypeEncryptionSystem.write(value.encryption, buf)
            FfiConverterOptionalString.write(value.posthogUserId, buf)
            FfiConverterOptionalString.write(value.posthogApiHost, buf)
            FfiConverterOptionalString.write(value.posthogApiKey, buf)
            FfiConverterOptionalString.write(value.rageshakeSubmitUrl, buf)
            FfiConverterOptionalString.write(value.sentryDsn, buf)
            FfiConverterOptionalString.write(value.sentryEnvironment, buf)
    }
}
