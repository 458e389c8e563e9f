/*
 * Converts CrossSigningResetAuthType, choosing between a Uiaa variant holding
 * UiaaCrossSigningResetInfo and an OAuth variant holding an approvalUrl string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * A 4-byte variant tag (1 = Uiaa, 2 = OAuth), then that variant's field.
 */
public object FfiConverterTypeCrossSigningResetAuthType : FfiConverterRustBuffer<CrossSigningResetAuthType> {
    /**
     * The tag is read once and consumed before the match; an unknown value throws
     * RuntimeException.
     */
    override fun read(buf: ByteBuffer): CrossSigningResetAuthType =
        when (buf.getInt()) {
            1 -> CrossSigningResetAuthType.Uiaa(FfiConverterTypeUiaaCrossSigningResetInfo.read(buf))
            2 -> CrossSigningResetAuthType.OAuth(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * For OAuth with a 10-char ASCII approvalUrl, this gives 4 + (4 + 30) = 38, while write puts 4
     * + 4 + 10 = 18 bytes.
     */
    override fun allocationSize(value: CrossSigningResetAuthType) = when (value) {
        is CrossSigningResetAuthType.Uiaa -> 4UL + FfiConverterTypeUiaaCrossSigningResetInfo.allocationSize(value.info)
        is CrossSigningResetAuthType.OAuth -> 4UL + FfiConverterString.allocationSize(value.approvalUrl)
    }

    override fun write(value: CrossSigningResetAuthType, buf: ByteBuffer) {
        when (value) {
            is CrossSigningResetAuthType.Uiaa -> {
                buf.putInt(1)
                FfiConverterTypeUiaaCrossSigningResetInfo.write(value.info, buf)
            }
            is CrossSigningResetAuthType.OAuth -> {
                buf.putInt(2)
                FfiConverterString.write(value.approvalUrl, buf)
            }
        }
    }
}
