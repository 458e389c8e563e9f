/*
 * Converts a UiaaCrossSigningResetInfo, which carries only its session string. Its encoded bytes
 * and its size are therefore exactly those of that one string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUiaaCrossSigningResetInfo: FfiConverterRustBuffer<UiaaCrossSigningResetInfo> {
    override fun read(buf: ByteBuffer): UiaaCrossSigningResetInfo {
        return UiaaCrossSigningResetInfo(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: UiaaCrossSigningResetInfo): ULong = (
            FfiConverterString.allocationSize(value.session)
    )

    override fun write(value: UiaaCrossSigningResetInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.session, buf)
    }
}
