/*
 * Converts AuthDataPasswordDetails to and from a ByteBuffer as three strings in a fixed order:
 * identifier, password, session.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAuthDataPasswordDetails: FfiConverterRustBuffer<AuthDataPasswordDetails> {
    override fun read(buf: ByteBuffer): AuthDataPasswordDetails {
        // All three fields are strings, so nothing in the buffer tells them apart; swapping two
        // read or write calls would silently mix the fields up rather than fail.
        return AuthDataPasswordDetails(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: AuthDataPasswordDetails) = (
            FfiConverterString.allocationSize(value.identifier) +
            FfiConverterString.allocationSize(value.password) +
            FfiConverterString.allocationSize(value.session)
    )

    override fun write(value: AuthDataPasswordDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.identifier, buf)
        FfiConverterString.write(value.password, buf)
        FfiConverterString.write(value.session, buf)
    }
}
