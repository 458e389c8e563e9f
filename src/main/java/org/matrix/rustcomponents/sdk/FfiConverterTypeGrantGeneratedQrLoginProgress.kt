package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Same tag-then-fields layout as GeneratedQrLoginProgress, but tag 4 is WaitingForAuth with two
 * fields. The two enums cannot share a decoder.
 */
@Suppress("NOTHING_TO_INLINE")
internal object FfiConverterTypeGrantGeneratedQrLoginProgress : FfiConverterRustBuffer<GrantGeneratedQrLoginProgress> {
    /**
     * Only tags 1 to 6 are valid. Any other value throws, because the rest of the buffer cannot be
     * interpreted.
     */
    override fun read(buf: ByteBuffer) =
        when (buf.getInt()) {
            1 -> GrantGeneratedQrLoginProgress.Starting
            2 -> GrantGeneratedQrLoginProgress.QrReady(
                FfiConverterTypeQrCodeData.read(buf),
            )
            3 -> GrantGeneratedQrLoginProgress.QrScanned(
                FfiConverterTypeCheckCodeSender.read(buf),
            )
            // verificationUri is read before continuationSender because write emits them in that
            // order. Swapping either side misaligns every later read from the buffer.
            4 -> GrantGeneratedQrLoginProgress.WaitingForAuth(
                FfiConverterString.read(buf),
                FfiConverterTypeContinuationMessageSender.read(buf),
            )
            5 -> GrantGeneratedQrLoginProgress.SyncingSecrets
            6 -> GrantGeneratedQrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Must match write byte for byte. For example, WaitingForAuth is 4 for the tag, plus the size
     * of verificationUri, plus the size of continuationSender.
     */
    override fun allocationSize(value: GrantGeneratedQrLoginProgress) =
        when (value) {
            is GrantGeneratedQrLoginProgress.Starting -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GrantGeneratedQrLoginProgress.QrReady -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeQrCodeData.allocationSize(value.`qrCode`)
                    )
            }
            is GrantGeneratedQrLoginProgress.QrScanned -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeCheckCodeSender.allocationSize(value.`checkCodeSender`)
                    )
            }
            is GrantGeneratedQrLoginProgress.WaitingForAuth -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterString.allocationSize(value.`verificationUri`) +
                        FfiConverterTypeContinuationMessageSender.allocationSize(value.`continuationSender`)
                    )
            }
            is GrantGeneratedQrLoginProgress.SyncingSecrets -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GrantGeneratedQrLoginProgress.Done -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }

    override fun write(
        value: GrantGeneratedQrLoginProgress,
        buf: ByteBuffer,
    ) {
        // Tags must mirror read, and the field order within WaitingForAuth must stay the same as
        // in read.
        when (value) {
            is GrantGeneratedQrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is GrantGeneratedQrLoginProgress.QrReady -> {
                buf.putInt(2)
                FfiConverterTypeQrCodeData.write(value.`qrCode`, buf)
                Unit
            }
            is GrantGeneratedQrLoginProgress.QrScanned -> {
                buf.putInt(3)
                FfiConverterTypeCheckCodeSender.write(value.`checkCodeSender`, buf)
                Unit
            }
            is GrantGeneratedQrLoginProgress.WaitingForAuth -> {
                buf.putInt(4)
                FfiConverterString.write(value.`verificationUri`, buf)
                FfiConverterTypeContinuationMessageSender.write(value.`continuationSender`, buf)
                Unit
            }
            is GrantGeneratedQrLoginProgress.SyncingSecrets -> {
                buf.putInt(5)
                Unit
            }
            is GrantGeneratedQrLoginProgress.Done -> {
                buf.putInt(6)
                Unit
            }
        }
    }
}
