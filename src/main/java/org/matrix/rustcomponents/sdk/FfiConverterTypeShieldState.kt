package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeTimelineEventShieldStateCode

/**
 * Variant tags: 1 = Red, 2 = Grey, 3 = None. Red and Grey each carry a shield state code, and None
 * carries nothing.
 */
public object FfiConverterTypeShieldState : FfiConverterRustBuffer<ShieldState> {
    override fun read(buf: ByteBuffer): ShieldState {
        // Any tag outside 1..3 throws rather than guessing a variant.
        return when(buf.getInt()) {
            1 -> ShieldState.Red(
                FfiConverterTypeTimelineEventShieldStateCode.read(buf),
            )
            2 -> ShieldState.Grey(
                FfiConverterTypeTimelineEventShieldStateCode.read(buf),
            )
            3 -> ShieldState.None
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * None is just the 4-byte tag. Red and Grey add the size of their code on top of those 4
     * bytes.
     */
    override fun allocationSize(value: ShieldState) = when(value) {
        is ShieldState.Red -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeTimelineEventShieldStateCode.allocationSize(value.code)
            )
        }
        is ShieldState.Grey -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeTimelineEventShieldStateCode.allocationSize(value.code)
            )
        }
        is ShieldState.None -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        }
    }

    override fun write(value: ShieldState, buf: ByteBuffer) {
        when(value) {
            is ShieldState.Red -> {
                buf.putInt(1)
                FfiConverterTypeTimelineEventShieldStateCode.write(value.code, buf)
                Unit
            }
            is ShieldState.Grey -> {
                buf.putInt(2)
                FfiConverterTypeTimelineEventShieldStateCode.write(value.code, buf)
                Unit
            }
            is ShieldState.None -> {
                // Writes only the tag, matching the 4 bytes that allocationSize counts for None.
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
