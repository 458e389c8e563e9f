/*
 * Mirrors a native buffer as a JNA structure of capacity, length and data pointer. alloc gets
 * storage from the native side, create only fills a by-value struct without allocating, and free
 * hands a buffer back; asByteBuffer views the first len bytes as big-endian, or returns null when
 * data is null.
 */
package uniffi.ruma_events

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

@Suppress("ANNOTATION_ON_INVISIBLE_MEMBER")
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall() { status ->
            UniffiLib.ffi_ruma_events_rustbuffer_alloc(size.toLong(), status)
        }.also {
            // A null data pointer is treated as a failure for any size, including 0.
            if(it.data == null) {
               throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue = (
            RustBuffer.ByValue().also {
                it.capacity = capacity.toLong()
                it.len = len.toLong()
                it.data = data
            }
        )

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall() { status ->
            UniffiLib.ffi_ruma_events_rustbuffer_free(buf, status)
        }
    }

    @Suppress("TooGenericExceptionThrown")
    fun asByteBuffer() =
        this.data?.getByteBuffer(0, this.len.toLong())?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}
