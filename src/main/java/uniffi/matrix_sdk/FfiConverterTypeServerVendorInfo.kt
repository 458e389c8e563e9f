/*
 * Serializes ServerVendorInfo to and from a byte buffer as two consecutive strings, server name
 * first and then version. read, allocationSize and write must all keep that field order, or the
 * bytes decode into the wrong fields.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypeServerVendorInfo: FfiConverterRustBuffer<ServerVendorInfo> {
    override fun read(buf: ByteBuffer): ServerVendorInfo {
        return ServerVendorInfo(
            serverName = FfiConverterString.read(buf),
            version = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ServerVendorInfo) = (
            FfiConverterString.allocationSize(value.serverName) +
            FfiConverterString.allocationSize(value.version)
    )

    override fun write(value: ServerVendorInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.serverName, buf)
            FfiConverterString.write(value.version, buf)
    }
}
