/*
 * Handles an optional TileServerInfo, a type from uniffi.matrix_sdk, by putting a presence byte in
 * front of that package's own converter output. write emits 0 or 1, and read decodes accordingly.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk.FfiConverterTypeTileServerInfo
import uniffi.matrix_sdk.TileServerInfo

/**
 * @suppress
 */
public object FfiConverterOptionalTypeTileServerInfo: FfiConverterRustBuffer<TileServerInfo?> {
    override fun read(buf: ByteBuffer): TileServerInfo? {
        // Any nonzero tag falls through to decoding a TileServerInfo from the bytes that follow.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTileServerInfo.read(buf)
    }

    override fun allocationSize(value: TileServerInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTileServerInfo.allocationSize(value)
        }
    }

    override fun write(value: TileServerInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTileServerInfo.write(value, buf)
        }
    }
}
