package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Unlike the other progress enums, this one has five variants. WaitingForAuth is tag 3 here, not
 * 4, so tags cannot be copied between these converters.
 */
@Suppress("NOTHING_TO_INLINE")
internal object FfiConverterTypeGrantQrLoginProgress : FfiConverterRustBuffer<GrantQrLoginProgress> {
    /**
     * Valid tags are 1 to 5. Anything else throws.
     */
    override fun read(buf: ByteBuffer) =
        when (buf.getInt()) {
            1 -> GrantQrLoginProgress.Starting
            // checkCode is read before checkCodeString, the same order write uses.
            2 -> GrantQrLoginProgress.EstablishingSecureChannel(
                FfiConverterUByte.read(buf),
                FfiConverterString.read(buf),
            )
            3 -> GrantQrLoginProgress.WaitingForAuth(
                FfiConverterString.read(buf),
                FfiConverterTypeContinuationMessageSender.read(buf),
            )
            4 -> GrantQrLoginProgress.SyncingSecrets
            5 -> GrantQrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Must equal the bytes write produces. EstablishingSecureChannel is 4, plus the size of
     * checkCode, plus the size of checkCodeString.
     */
    override fun allocationSize(value: GrantQrLoginProgress) =
        when (value) {
            is GrantQrLoginProgress.Starting -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GrantQrLoginProgress.EstablishingSecureChannel -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterUByte.allocationSize(value.`checkCode`) +
                        FfiConverterString.allocationSize(value.`checkCodeString`)
                    )
            }
            is GrantQrLoginProgress.WaitingForAuth -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterString.allocationSize(value.`verificationUri`) +
                        FfiConverterTypeContinuationMessageSender.allocationSize(value.`continuationSender`)
                    )
            }
            is GrantQrLoginProgress.SyncingSecrets -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GrantQrLoginProgress.Done -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }

    override fun write(
        value: GrantQrLoginProgress,
        buf: ByteBuffer,
    ) {
        // Tag numbers and field order here must stay in step with read and allocationSize.
        when (value) {
            is GrantQrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is GrantQrLoginProgress.EstablishingSecureChannel -> {
                buf.putInt(2)
                FfiConverterUByte.write(value.`checkCode`, buf)
                FfiConverterString.write(value.`checkCodeString`, buf)
                Unit
            }
            is GrantQrLoginProgress.WaitingForAuth -> {
                buf.putInt(3)
                FfiConverterString.write(value.`verificationUri`, buf)
                FfiConverterTypeContinuationMessageSender.write(value.`continuationSender`, buf)
                Unit
            }
            is GrantQrLoginProgress.SyncingSecrets -> {
                buf.putInt(4)
                Unit
            }
            is GrantQrLoginProgress.Done -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
