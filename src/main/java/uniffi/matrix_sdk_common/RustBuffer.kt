package uniffi.matrix_sdk_common

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A byte buffer owned by the native allocator; the field order matches the native struct.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    // Views the len bytes in place, big-endian; null when there is no data.
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        internal fun alloc(size: ULong = 0UL): ByValue = uniffiRustCall() { status ->
            UniffiLib.ffi_matrix_sdk_common_rustbuffer_alloc(size.toLong(), status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        // Each buffer is freed once, by whichever side received it last.
        internal fun free(buf: ByValue) = uniffiRustCall() { status ->
            UniffiLib.ffi_matrix_sdk_common_rustbuffer_free(buf, status)
        }
    }
}
