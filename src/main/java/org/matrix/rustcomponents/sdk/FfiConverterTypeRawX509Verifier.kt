package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeRawX509Verifier : FfiConverter<RawX509Verifier, Long> {
    // Registry for keeping track of kotlin implementations of this interface
    internal val handleMap = UniffiHandleMap<RawX509Verifier>()

    /**
     * lift tells the two kinds apart by the low bit: even for RawX509VerifierImpl handles, odd for
     * entries in handleMap.
     */
    override fun lower(value: RawX509Verifier): Long = when (value) {
        // Just send real interface implementations over the FFI boundary
        // as handles
        is RawX509VerifierImpl -> value.uniffiCloneHandle()
        // Insert foreign implementations for tracking.
        else -> handleMap.insert(value)
    }

    /**
     * For an odd handle, lifting takes its implementation out of handleMap, so each inserted
     * handle is consumed by one lift.
     */
    override fun lift(value: Long): RawX509Verifier =
        if ((value and 1.toLong()) == 0.toLong()) {
            // Even handles belong to real interface implementations.
            RawX509VerifierImpl(UniffiWithHandle, value)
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

    override fun allocationSize(value: RawX509Verifier) =
        // Handles are always encoded as 8 bytes.
        8UL

    override fun write(value: RawX509Verifier, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
