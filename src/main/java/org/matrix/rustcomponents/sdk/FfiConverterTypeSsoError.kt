/*
 * Maps SsoException variants to and from a buffer that starts with a four-byte integer tag, where
 * 1 is CallbackUrlInvalid, 2 is LoginWithTokenFailed and 3 is Generic. write emits only that tag,
 * which is why allocationSize is a fixed 4.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSsoError : FfiConverterRustBuffer<SsoException> {
    override fun read(buf: ByteBuffer): SsoException {
        
        // After the tag, read takes a message string. For example, tag 2 yields
        // LoginWithTokenFailed holding that string, and any tag outside 1 to 3 throws a
        // RuntimeException.
        return when(buf.getInt()) {
            1 -> SsoException.CallbackUrlInvalid(
                FfiConverterString.read(buf),
                )
            2 -> SsoException.LoginWithTokenFailed(
                FfiConverterString.read(buf),
                )
            3 -> SsoException.Generic(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: SsoException): ULong {
        return 4uL
    }

    override fun write(value: SsoException, buf: ByteBuffer) {
        when(value) {
            is SsoException.CallbackUrlInvalid -> {
                buf.putInt(1)
                Unit
            }
            is SsoException.LoginWithTokenFailed -> {
                buf.putInt(2)
                Unit
            }
            is SsoException.Generic -> {
                buf.putInt(3)
                Unit
            }
        }
    }

}
