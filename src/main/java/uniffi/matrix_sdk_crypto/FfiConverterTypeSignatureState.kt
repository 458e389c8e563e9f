/*
 * Encodes SignatureState as a 4-byte tag equal to its ordinal plus one, and decodes it by
 * reversing that mapping.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSignatureState : FfiConverterRustBuffer<SignatureState> {
    override fun read(buf: ByteBuffer) = try {
        // For example, a tag of 1 gives the first constant; 0 or an out-of-range tag throws
        // RuntimeException.
        SignatureState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SignatureState) = 4UL

    override fun write(value: SignatureState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
