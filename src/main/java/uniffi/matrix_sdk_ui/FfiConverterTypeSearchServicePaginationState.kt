package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

public object FfiConverterTypeSearchServicePaginationState : FfiConverterRustBuffer<SearchServicePaginationState> {
    override fun read(buf: ByteBuffer): SearchServicePaginationState {
        // Tag 1 is Idle, and its endReached Boolean follows. Tag 2 is Loading, with no payload.
        // Any other tag throws.
        return when(buf.getInt()) {
            1 -> SearchServicePaginationState.Idle(
                FfiConverterBoolean.read(buf),
                )
            2 -> SearchServicePaginationState.Loading
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This must equal the bytes write emits for the same value.
     */
    override fun allocationSize(value: SearchServicePaginationState): ULong {
        return when(value) {
            is SearchServicePaginationState.Idle -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterBoolean.allocationSize(value.endReached)
                )
            }
            is SearchServicePaginationState.Loading -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            }
        }
    }

    /**
     * The tags here must match those in read. For Idle, endReached goes after the tag, where read
     * expects it.
     */
    override fun write(value: SearchServicePaginationState, buf: ByteBuffer) {
        when(value) {
            is SearchServicePaginationState.Idle -> {
                buf.putInt(1)
                FfiConverterBoolean.write(value.endReached, buf)
                Unit
            }
            is SearchServicePaginationState.Loading -> {
                buf.putInt(2)
                Unit
            }
        }
    }
}
