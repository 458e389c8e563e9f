/*
 * Converts CrossProcessLockConfig by tag: 1 is MultiProcess with a holderName string, and 2 is
 * SingleProcess with no fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCrossProcessLockConfig: FfiConverterRustBuffer<CrossProcessLockConfig> {
    override fun read(buf: ByteBuffer): CrossProcessLockConfig {
        // Any other tag throws RuntimeException.
        return when (buf.getInt()) {
            1 -> CrossProcessLockConfig.MultiProcess(FfiConverterString.read(buf))
            2 -> CrossProcessLockConfig.SingleProcess
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * SingleProcess needs only its 4-byte tag; MultiProcess with holderName "main" adds 4 + 4 × 3
     * = 16, for 20 in total.
     */
    override fun allocationSize(value: CrossProcessLockConfig) = when (value) {
        is CrossProcessLockConfig.MultiProcess -> 4UL + FfiConverterString.allocationSize(value.`holderName`)
        is CrossProcessLockConfig.SingleProcess -> 4UL
    }

    /**
     * For SingleProcess, write emits tag 2 alone, so read returns it without reading further.
     */
    override fun write(value: CrossProcessLockConfig, buf: ByteBuffer) {
        when (value) {
            is CrossProcessLockConfig.MultiProcess -> {
                buf.putInt(1)
                FfiConverterString.write(value.`holderName`, buf)
            }
            is CrossProcessLockConfig.SingleProcess -> buf.putInt(2)
        }
    }
}
