/*
 * Converts an optional ContentScanner to and from buffer bytes by prefixing a presence flag and
 * delegating the value itself to the ContentScanner converter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeContentScanner : FfiConverterRustBuffer<ContentScanner?> {
    override fun read(buf: ByteBuffer): ContentScanner? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeContentScanner.read(buf)
    }

    override fun allocationSize(value: ContentScanner?): ULong {
        if (value == null) {
            return 1uL
        } else {
            // For example, a present value costs 1 byte more than FfiConverterTypeContentScanner
            // reports for it alone.
            return 1uL + FfiConverterTypeContentScanner.allocationSize(value)
        }
    }

    override fun write(value: ContentScanner?, buf: ByteBuffer){
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeContentScanner.write(value, buf)
        }
    }
}
