/*
 * Serializes ExtendedProfileFields as the enabled Boolean followed by the optional allowed and
 * disallowed string lists. read, allocationSize and write all keep that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeExtendedProfileFields: FfiConverterRustBuffer<ExtendedProfileFields> {
    override fun read(buf: ByteBuffer): ExtendedProfileFields {
        // Named arguments pin each value to its field, but the reads still happen in the listed
        // order. allowed must therefore be read before disallowed to match write.
        return ExtendedProfileFields(
            enabled = FfiConverterBoolean.read(buf),
            allowed = FfiConverterOptionalSequenceString.read(buf),
            disallowed = FfiConverterOptionalSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: ExtendedProfileFields) = (
            FfiConverterBoolean.allocationSize(value.`enabled`) +
            FfiConverterOptionalSequenceString.allocationSize(value.`allowed`) +
            FfiConverterOptionalSequenceString.allocationSize(value.`disallowed`)
    )

    override fun write(value: ExtendedProfileFields, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`enabled`, buf)
        FfiConverterOptionalSequenceString.write(value.`allowed`, buf)
        FfiConverterOptionalSequenceString.write(value.`disallowed`, buf)
    }
}
