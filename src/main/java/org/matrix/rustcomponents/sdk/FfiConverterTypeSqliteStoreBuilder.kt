/*
 * Carries a SqliteStoreBuilder across the boundary as just its 64-bit handle. lower takes the
 * handle from uniffiCloneHandle, and lift wraps a handle in a new builder. read and write move it
 * as one 8-byte long, so allocationSize is the constant 8.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSqliteStoreBuilder: FfiConverter<SqliteStoreBuilder, Long> {
    override fun lower(value: SqliteStoreBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SqliteStoreBuilder {
        return SqliteStoreBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SqliteStoreBuilder {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SqliteStoreBuilder) = 8uL

    override fun write(value: SqliteStoreBuilder, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
