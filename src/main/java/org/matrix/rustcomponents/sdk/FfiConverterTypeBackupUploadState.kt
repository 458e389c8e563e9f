package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeBackupUploadState: FfiConverterRustBuffer<BackupUploadState> {
    override fun read(buf: ByteBuffer): BackupUploadState {
        // Tags 1 to 4 are Waiting, Uploading, Error and Done. Only Uploading carries a payload:
        // two UInts. Unknown tags throw.
        return when(buf.getInt()) {
            1 -> BackupUploadState.Waiting
            // The counts are read by position, backedUpCount then totalCount. Swapping the order
            // in write would silently swap the two fields here.
            2 -> BackupUploadState.Uploading(
                FfiConverterUInt.read(buf),
                FfiConverterUInt.read(buf),
            )
            3 -> BackupUploadState.Error
            4 -> BackupUploadState.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Payload-free variants cost only the 4-byte tag. Uploading adds whatever FfiConverterUInt
     * reports for each of its two counts.
     */
    override fun allocationSize(value: BackupUploadState) = when(value) {
        is BackupUploadState.Waiting -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is BackupUploadState.Uploading -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterUInt.allocationSize(value.backedUpCount)
            + FfiConverterUInt.allocationSize(value.totalCount)
        )
        is BackupUploadState.Error -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is BackupUploadState.Done -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
    }

    override fun write(value: BackupUploadState, buf: ByteBuffer) {
        when(value) {
            is BackupUploadState.Waiting -> {
                // Tag values here must mirror the mapping in read, since each tag alone decides
                // which variant is rebuilt.
                buf.putInt(1)
                Unit
            }
            is BackupUploadState.Uploading -> {
                buf.putInt(2)
                FfiConverterUInt.write(value.backedUpCount, buf)
                FfiConverterUInt.write(value.totalCount, buf)
                Unit
            }
            is BackupUploadState.Error -> {
                buf.putInt(3)
                Unit
            }
            is BackupUploadState.Done -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
