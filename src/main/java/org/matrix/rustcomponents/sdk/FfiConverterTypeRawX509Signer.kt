package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeRawX509Signer : FfiConverter<RawX509Signer, Long> {
    // Registry for keeping track of kotlin implementations of this interface
    internal val handleMap = UniffiHandleMap<RawX509Signer>()

    /**
     * lift tells the two kinds apart by the low bit: even for RawX509SignerImpl handles, odd for
     * handleMap entries.
     */
    override fun lower(value: RawX509Signer): Long = when (value) {
        // Just send real interface implementations over the FFI boundary
        // as handles
        is RawX509SignerImpl -> value.uniffiCloneHandle()
        // Insert foreign implementations for tracking.
        else -> handleMap.insert(value)
    }

    /**
     * Lifting an odd handle removes its entry from handleMap, so each inserted handle can be
     * lifted only once.
     */
    override fun lift(value: Long): RawX509Signer =
        if ((value and 1.toLong()) == 0.toLong()) {
            // Even handles belong to real interface implementations.
            RawX509SignerImpl(UniffiWithHandle, value)
        } else {
            // The handle is odd, so it actually points into our
            // handle map, which contains an implementation provided by
            // the foreign bindings language entirely
            handleMap.remove(value)
        }

    override fun read(buf: ByteBuffer) = lift(
        // Handles are always written as 8 bytes.
        buf.getLong()
    )

    override fun allocationSize(value: RawX509Signer) =
        // Handles are always encoded as 8 bytes.
        8UL

    override fun write(value: RawX509Signer, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
