package uniffi.matrix_sdk

import java.nio.ByteBuffer

/**
 * When room keys are downloaded from the server-side key backup.
 */
enum class BackupDownloadStrategy {
    /**
     * Wire values: ONE_SHOT 1, AFTER_DECRYPTION_FAILURE 2, MANUAL 3; reordering changes them.
     */
    ONE_SHOT,
    AFTER_DECRYPTION_FAILURE,
    MANUAL;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeBackupDownloadStrategy : FfiConverterRustBuffer<BackupDownloadStrategy> {
    override fun read(buf: ByteBuffer) = try {
        // A 0 or anything above 3 indexes out of range and is rethrown as RuntimeException.
        BackupDownloadStrategy.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BackupDownloadStrategy) = 4UL

    override fun write(value: BackupDownloadStrategy, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
