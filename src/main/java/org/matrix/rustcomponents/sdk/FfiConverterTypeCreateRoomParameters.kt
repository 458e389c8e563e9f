/*
 * Converts CreateRoomParameters as seven fields in a fixed sequence: optional name, optional
 * invite list, two booleans, then visibility, preset and history visibility. read, allocationSize
 * and write each walk the same sequence, so a field added to one must be added to all three at the
 * same position.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCreateRoomParameters: FfiConverterRustBuffer<CreateRoomParameters> {
    override fun read(buf: ByteBuffer): CreateRoomParameters {
        // Kotlin evaluates named arguments in the order written here, so this listing, not the
        // constructor's parameter order, decides how the buffer is consumed.
        return CreateRoomParameters(
            name = FfiConverterOptionalString.read(buf),
            invite = FfiConverterOptionalSequenceString.read(buf),
            encryptionEnabled = FfiConverterBoolean.read(buf),
            isDirect = FfiConverterBoolean.read(buf),
            visibility = FfiConverterTypeRoomVisibility.read(buf),
            preset = FfiConverterTypeRoomPreset.read(buf),
            historyVisibility = FfiConverterTypeRoomHistoryVisibility.read(buf),
        )
    }

    override fun allocationSize(value: CreateRoomParameters) = (
            FfiConverterOptionalString.allocationSize(value.`name`) +
            FfiConverterOptionalSequenceString.allocationSize(value.`invite`) +
            FfiConverterBoolean.allocationSize(value.`encryptionEnabled`) +
            FfiConverterBoolean.allocationSize(value.`isDirect`) +
            FfiConverterTypeRoomVisibility.allocationSize(value.`visibility`) +
            FfiConverterTypeRoomPreset.allocationSize(value.`preset`) +
            FfiConverterTypeRoomHistoryVisibility.allocationSize(value.`historyVisibility`)
    )

    override fun write(value: CreateRoomParameters, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`name`, buf)
        FfiConverterOptionalSequenceString.write(value.`invite`, buf)
        // encryptionEnabled comes before isDirect; both are booleans, so swapping them would pass
        // the type checks yet flip their values.
        FfiConverterBoolean.write(value.`encryptionEnabled`, buf)
        FfiConverterBoolean.write(value.`isDirect`, buf)
        FfiConverterTypeRoomVisibility.write(value.`visibility`, buf)
        FfiConverterTypeRoomPreset.write(value.`preset`, buf)
        FfiConverterTypeRoomHistoryVisibility.write(value.`historyVisibility`, buf)
    }
}
