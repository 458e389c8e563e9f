package org.matrix.rustcomponents.sdk

/**
 * Progress of the room keys upload to the backup.
 */
sealed class BackupUploadState {
    object Waiting : BackupUploadState()

    /**
     * Progress is backedUpCount / totalCount, e.g. 30 of 120 is 25%; check totalCount for 0 before
     * dividing.
     */
    data class Uploading(
        val backedUpCount: UInt,
        val totalCount: UInt,
    ) : BackupUploadState() {
        companion object
    }

    object Error : BackupUploadState()

    object Done : BackupUploadState()

    companion object
}
