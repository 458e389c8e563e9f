package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts GeneratedQrLoginProgress to and from a RustBuffer. Each value is a 4-byte variant tag
 * followed by that variant's fields, in the order the fields are declared.
 */
@Suppress("NOTHING_TO_INLINE")
internal object FfiConverterTypeGeneratedQrLoginProgress : FfiConverterRustBuffer<GeneratedQrLoginProgress> {
    /**
     * Tags run from 1 to 6 and must match the numbers used in write. Any other tag means the two
     * sides disagree on the layout, so it throws rather than guessing a variant.
     */
    override fun read(buf: ByteBuffer) =
        when (buf.getInt()) {
            1 -> GeneratedQrLoginProgress.Starting
            2 -> GeneratedQrLoginProgress.QrReady(
                FfiConverterTypeQrCodeData.read(buf),
            )
            3 -> GeneratedQrLoginProgress.QrScanned(
                FfiConverterTypeCheckCodeSender.read(buf),
            )
            4 -> GeneratedQrLoginProgress.WaitingForToken(
                FfiConverterString.read(buf),
            )
            5 -> GeneratedQrLoginProgress.SyncingSecrets
            6 -> GeneratedQrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Must equal the exact number of bytes write puts out. Starting, SyncingSecrets and Done are
     * just the 4-byte tag. WaitingForToken is 4 plus the encoded size of userCode.
     */
    override fun allocationSize(value: GeneratedQrLoginProgress) =
        when (value) {
            is GeneratedQrLoginProgress.Starting -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GeneratedQrLoginProgress.QrReady -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeQrCodeData.allocationSize(value.`qrCode`)
                    )
            }
            is GeneratedQrLoginProgress.QrScanned -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeCheckCodeSender.allocationSize(value.`checkCodeSender`)
                    )
            }
            is GeneratedQrLoginProgress.WaitingForToken -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterString.allocationSize(value.`userCode`)
                    )
            }
            is GeneratedQrLoginProgress.SyncingSecrets -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GeneratedQrLoginProgress.Done -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }

    override fun write(
        value: GeneratedQrLoginProgress,
        buf: ByteBuffer,
    ) {
        // Each tag must stay the number read maps back to the same variant. allocationSize has no
        // else branch, so a new variant fails to compile there until it is handled. read and write
        // then need the same change.
        when (value) {
            is GeneratedQrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is GeneratedQrLoginProgress.QrReady -> {
                buf.putInt(2)
                FfiConverterTypeQrCodeData.write(value.`qrCode`, buf)
                Unit
            }
            is GeneratedQrLoginProgress.QrScanned -> {
                buf.putInt(3)
                FfiConverterTypeCheckCodeSender.write(value.`checkCodeSender`, buf)
                Unit
            }
            is GeneratedQrLoginProgress.WaitingForToken -> {
                buf.putInt(4)
                FfiConverterString.write(value.`userCode`, buf)
                Unit
            }
            is GeneratedQrLoginProgress.SyncingSecrets -> {
                buf.putInt(5)
                Unit
            }
            is GeneratedQrLoginProgress.Done -> {
                buf.putInt(6)
                Unit
            }
        }
    }
}
