/*
 * Serializes login progress states for the foreign function boundary as a 4-byte tag from 1 to 5,
 * followed by that state's fields. read, allocationSize and write each switch over the same five
 * variants, so a tag and its field order must match in all three. allocationSize gives the byte
 * count a buffer needs before write fills it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeQrLoginProgress : FfiConverterRustBuffer<QrLoginProgress> {
    override fun read(buf: ByteBuffer): QrLoginProgress {
        // Tags outside 1 to 5 throw RuntimeException rather than falling back to a default state.
        return when (buf.getInt()) {
            1 -> QrLoginProgress.Starting
            // checkCode is read before checkCodeString, which is the order write uses for tag 2.
            2 -> QrLoginProgress.EstablishingSecureChannel(
                checkCode = FfiConverterUByte.read(buf),
                checkCodeString = FfiConverterString.read(buf)
            )
            3 -> QrLoginProgress.WaitingForToken(FfiConverterString.read(buf))
            4 -> QrLoginProgress.SyncingSecrets
            5 -> QrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Variants without fields take just the tag, so Starting, SyncingSecrets and Done each need 4
     * bytes.
     */
    override fun allocationSize(value: QrLoginProgress) = when (value) {
        is QrLoginProgress.Starting -> 4UL
        is QrLoginProgress.EstablishingSecureChannel -> (
            4UL
                + FfiConverterUByte.allocationSize(value.checkCode)
                + FfiConverterString.allocationSize(value.checkCodeString)
            )
        is QrLoginProgress.WaitingForToken -> 4UL + FfiConverterString.allocationSize(value.userCode)
        is QrLoginProgress.SyncingSecrets -> 4UL
        is QrLoginProgress.Done -> 4UL
    }

    override fun write(value: QrLoginProgress, buf: ByteBuffer) {
        when (value) {
            is QrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is QrLoginProgress.EstablishingSecureChannel -> {
                buf.putInt(2)
                FfiConverterUByte.write(value.checkCode, buf)
                FfiConverterString.write(value.checkCodeString, buf)
                Unit
            }
            is QrLoginProgress.WaitingForToken -> {
                buf.putInt(3)
                FfiConverterString.write(value.userCode, buf)
                Unit
            }
            is QrLoginProgress.SyncingSecrets -> {
                buf.putInt(4)
                Unit
            }
            is QrLoginProgress.Done -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
