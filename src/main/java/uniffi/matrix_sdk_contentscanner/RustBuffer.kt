/*
 * Mirrors a native buffer struct (capacity, length, data pointer) so JNA can pass it to and from
 * UniffiLib, and offers a big-endian ByteBuffer view of its bytes. The companion's alloc and free
 * call into UniffiLib and check each call's status with uniffiCheckCallStatus. A failed status
 * becomes an InternalException. create fills a ByValue from given fields without any native call.
 * The ByValue and ByReference subclasses choose whether JNA passes the struct itself or a pointer
 * to it.
 */
package uniffi.matrix_sdk_contentscanner

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * JNA lays out memory in this listed order, so it must match the native struct's field order.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer: Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    /**
     * Copies only the three fields, so both structs then point at the same native memory; no bytes
     * are duplicated.
     */
    internal fun setValue(other: RustBuffer) {
        this.capacity = other.capacity
        this.len = other.len
        this.data = other.data
    }

    @Suppress("TooGenericExceptionThrown")
    fun asByteBuffer(): ByteBuffer? {
        val d = this.data
        val l = this.len

        // Yields null when data is null; otherwise a view of the first len bytes of native memory,
        // not a copy.
        return d?.getByteBuffer(0, l)?.let {
            it.order(ByteOrder.BIG_ENDIAN)
            it
        }
    }

    /**
     * The equivalent of the `*mut RustBuffer` type.
     */
    class ByReference: RustBuffer(), Structure.ByReference

    class ByValue: RustBuffer(), Structure.ByValue

    companion object {

        internal fun alloc(size: ULong = 0UL): RustBuffer.ByValue {
            val errorHandler: UniffiRustCallStatusErrorHandler<InternalException> = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            val buffer = UniffiLib.ffi_matrix_sdk_contentscanner_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(errorHandler, status)
            // A null data pointer counts as failure here even when the call status reported
            // success.
            if (buffer.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buffer
        }

        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
            val buffer = RustBuffer.ByValue()
            buffer.capacity = capacity.toLong()
            buffer.len = len.toLong()
            buffer.data = data
            return buffer
        }

        /**
         * The buffer must not be read after this call, since its native memory is handed back to
         * UniffiLib.
         */
        internal fun free(buf: RustBuffer.ByValue) {
            val errorHandler: UniffiRustCallStatusErrorHandler<InternalException> = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_matrix_sdk_contentscanner_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
