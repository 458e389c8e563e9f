/*
 * Passes SecretsBundle objects across the boundary as 64-bit handles rather than as serialized
 * contents. lift wraps a handle in a new object, and lower returns a cloned handle.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSecretsBundle: FfiConverter<SecretsBundle, Long> {


    override fun lift(value: Long): SecretsBundle {
        return SecretsBundle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SecretsBundle {
        // Handles are always passed as 8 bytes.
        return lift(buf.getLong())
    }

    override fun lower(value: SecretsBundle): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * Eight bytes matches the single Long that write puts.
     */
    override fun allocationSize(value: SecretsBundle) = 8UL

    override fun write(value: SecretsBundle, buf: ByteBuffer) {
        // Handles are always passed as 8 bytes.
        buf.putLong(lower(value))
    }
}
