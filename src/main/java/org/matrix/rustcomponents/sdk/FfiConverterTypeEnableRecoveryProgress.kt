/*
 * Converts EnableRecoveryProgress values to and from a byte buffer for the foreign-function
 * boundary. read decodes a tag and builds the matching variant, allocationSize predicts the byte
 * count, and write emits the same layout. The three must change together, or sizes and tags will
 * disagree.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * A 4-byte variant tag (1 to 6, in declaration order), then that variant's fields.
 */
public object FfiConverterTypeEnableRecoveryProgress : FfiConverterRustBuffer<EnableRecoveryProgress> {
    /**
     * Any tag outside 1 to 6 throws a RuntimeException. In that case the tag has already been
     * consumed, and nothing after it is read.
     */
    override fun read(buf: ByteBuffer): EnableRecoveryProgress =
        when (buf.getInt()) {
            1 -> EnableRecoveryProgress.Starting
            2 -> EnableRecoveryProgress.CreatingBackup
            3 -> EnableRecoveryProgress.CreatingRecoveryKey
            // The two UInt fields are read in the order write emits them: backedUpCount first,
            // then totalCount.
            4 -> EnableRecoveryProgress.BackingUp(FfiConverterUInt.read(buf), FfiConverterUInt.read(buf))
            5 -> EnableRecoveryProgress.RoomKeyUploadError
            6 -> EnableRecoveryProgress.Done(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * The else branch covers the four variants that have no fields, and each of them takes only
     * the 4-byte tag.
     */
    override fun allocationSize(value: EnableRecoveryProgress) = when (value) {
        is EnableRecoveryProgress.BackingUp ->
            4UL + FfiConverterUInt.allocationSize(value.backedUpCount) + FfiConverterUInt.allocationSize(value.totalCount)
        is EnableRecoveryProgress.Done -> 4UL + FfiConverterString.allocationSize(value.recoveryKey)
        else -> 4UL
    }

    override fun write(value: EnableRecoveryProgress, buf: ByteBuffer) {
        when (value) {
            is EnableRecoveryProgress.Starting -> buf.putInt(1)
            is EnableRecoveryProgress.CreatingBackup -> buf.putInt(2)
            is EnableRecoveryProgress.CreatingRecoveryKey -> buf.putInt(3)
            is EnableRecoveryProgress.BackingUp -> {
                buf.putInt(4)
                FfiConverterUInt.write(value.backedUpCount, buf)
                FfiConverterUInt.write(value.totalCount, buf)
            }
            is EnableRecoveryProgress.RoomKeyUploadError -> buf.putInt(5)
            is EnableRecoveryProgress.Done -> {
                buf.putInt(6)
                FfiConverterString.write(value.recoveryKey, buf)
            }
        }
    }
}
