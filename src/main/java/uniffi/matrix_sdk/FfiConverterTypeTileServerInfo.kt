/*
 * Serializes TileServerInfo as its single mapStyleUrl string. allocationSize is just the string
 * converter's size for that field, which matches the bytes write appends.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTileServerInfo: FfiConverterRustBuffer<TileServerInfo> {
    override fun read(buf: ByteBuffer): TileServerInfo {
        return TileServerInfo(
            mapStyleUrl = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: TileServerInfo) = (
            FfiConverterString.allocationSize(value.mapStyleUrl)
    )

    override fun write(value: TileServerInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.mapStyleUrl, buf)
    }
}
