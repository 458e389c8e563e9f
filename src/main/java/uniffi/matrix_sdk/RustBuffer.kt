/*
 * Mirrors for JNA a native buffer struct made of a capacity, a length and a data pointer, and
 * wraps the native calls that allocate and free it. alloc asks the native library for a buffer and
 * throws if the data pointer comes back null. create builds a by-value struct from parts the
 * caller gives. free hands a by-value buffer back to native code. asByteBuffer exposes the first
 * len bytes as a big-endian ByteBuffer view.
 */
package uniffi.matrix_sdk

import com.sun.jna.Pointer
import com.sun.jna.Structure

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * JNA lays the fields out in this listed order, so the order must match the native struct.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer: Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null
    
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    fun asByteBuffer(): ByteBuffer? {
        // Returns null when data is null; otherwise it returns a view of len bytes starting at
        // offset 0.
        return this.data?.getByteBuffer(0, this.len.toLong())?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
    }

    /**
     * The equivalent of the `*mut RustBuffer` type.
     */
    class ByReference: RustBuffer(), Structure.ByReference

    class ByValue: RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: ULong = 0UL) =
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.ffi_matrix_sdk_rustbuffer_alloc(size.toLong(), status)
            }.also {
                if(it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size.toULong()})")
                }
            }

        internal fun create(capacity: ULong, len: ULong, data: Pointer?): ByValue =
            ByValue().apply {
                this.capacity = capacity.toLong()
                this.len = len.toLong()
                this.data = data
            }

        internal fun free(buf: RustBuffer.ByValue) =
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.ffi_matrix_sdk_rustbuffer_free(buf, status)
            }
    }
}
