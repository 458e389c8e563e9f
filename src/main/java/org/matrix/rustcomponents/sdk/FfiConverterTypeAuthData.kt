package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAuthData: FfiConverterRustBuffer<AuthData> {
    override fun read(buf: ByteBuffer): AuthData {
        // The leading Int picks the variant: 1 is Password and 2 is OAuth. Any other value,
        // including 0, throws rather than guessing a variant.
        return when(buf.getInt()) {
            1 -> AuthData.Password(
                FfiConverterTypeAuthDataPasswordDetails.read(buf),
            )
            2 -> AuthData.OAuth(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each case costs 4 bytes for the tag plus its payload. For example, OAuth is 4 plus the
     * encoded size of session.
     */
    override fun allocationSize(value: AuthData) = when(value) {
        is AuthData.Password -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeAuthDataPasswordDetails.allocationSize(value.passwordDetails)
        )
        is AuthData.OAuth -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.session)
        )
    }

    override fun write(value: AuthData, buf: ByteBuffer) {
        when(value) {
            is AuthData.Password -> {
                // These tag numbers must match the ones read expects. Otherwise the payload is
                // decoded as the other variant.
                buf.putInt(1)
                FfiConverterTypeAuthDataPasswordDetails.write(value.passwordDetails, buf)
                Unit
            }
            is AuthData.OAuth -> {
                buf.putInt(2)
                FfiConverterString.write(value.session, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
