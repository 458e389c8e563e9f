/*
 * Carries the back-pagination status across the boundary as a tagged value in a RustBuffer, where
 * Idle holds one Boolean and Paginating holds nothing.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

/**
 * Whether back-pagination is running; Idle tells if the start of the timeline was reached.
 */
sealed class PaginationStatus {
    data class Idle(val hitTimelineStart: Boolean) : PaginationStatus()
    object Paginating : PaginationStatus()

    companion object
}

// A 4-byte tag (1 Idle, 2 Paginating), then Idle's Boolean.
public object FfiConverterTypePaginationStatus : FfiConverterRustBuffer<PaginationStatus> {
    override fun read(buf: ByteBuffer): PaginationStatus {
        // Tags other than 1 and 2 are rejected, and the Boolean is read only after tag 1.
        return when (buf.getInt()) {
            1 -> PaginationStatus.Idle(FfiConverterBoolean.read(buf))
            2 -> PaginationStatus.Paginating
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Idle takes 4 + 1 = 5 bytes and Paginating takes 4.
     */
    override fun allocationSize(value: PaginationStatus): ULong = when (value) {
        is PaginationStatus.Idle -> 4UL + FfiConverterBoolean.allocationSize(value.hitTimelineStart)
        is PaginationStatus.Paginating -> 4UL
    }

    /**
     * The tag numbers written here must match those read.
     */
    override fun write(value: PaginationStatus, buf: ByteBuffer) {
        when (value) {
            is PaginationStatus.Idle -> {
                buf.putInt(1)
                FfiConverterBoolean.write(value.hitTimelineStart, buf)
            }
            is PaginationStatus.Paginating -> buf.putInt(2)
        }
    }
}
