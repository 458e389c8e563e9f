/*
 * Converts an OpenIdToken to and from a byte buffer as four positional fields with no tag: the
 * access token, token type and server name strings, then the expiry seconds.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeOpenIdToken: FfiConverterRustBuffer<OpenIdToken> {
    override fun read(buf: ByteBuffer): OpenIdToken {
        return OpenIdToken(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: OpenIdToken): ULong = (
            FfiConverterString.allocationSize(value.accessToken) +
            FfiConverterString.allocationSize(value.tokenType) +
            FfiConverterString.allocationSize(value.matrixServerName) +
            FfiConverterULong.allocationSize(value.expiresInSeconds)
    )

    /**
     * The order here must match the order read consumes, since nothing in the buffer names the
     * fields.
     */
    override fun write(value: OpenIdToken, buf: ByteBuffer) {
        FfiConverterString.write(value.accessToken, buf)
        FfiConverterString.write(value.tokenType, buf)
        FfiConverterString.write(value.matrixServerName, buf)
        FfiConverterULong.write(value.expiresInSeconds, buf)
    }
}
