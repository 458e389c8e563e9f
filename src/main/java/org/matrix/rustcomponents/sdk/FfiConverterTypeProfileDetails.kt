/*
 * Converts ProfileDetails between its variants and a byte buffer. Unavailable and Pending are bare
 * tags 1 and 2. Ready (tag 3) carries an optional display name, an ambiguity flag and an optional
 * avatar url, and Error (tag 4) carries a message string. read, write and allocationSize each
 * branch on the variant and must agree on tags and field order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// A 4-byte variant tag, then the variant's fields in declaration order.
public object FfiConverterTypeProfileDetails: FfiConverterRustBuffer<ProfileDetails> {
    override fun read(buf: ByteBuffer): ProfileDetails {
        return when (buf.getInt()) {
            1 -> ProfileDetails.Unavailable
            2 -> ProfileDetails.Pending
            // Ready's fields are read as display name, ambiguity flag, then avatar url, as write
            // emits them.
            3 -> ProfileDetails.Ready(
                FfiConverterOptionalString.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterOptionalString.read(buf),
            )
            4 -> ProfileDetails.Error(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Pending needs just 4 bytes, while Error needs 4 plus the encoded size of its
     * message string.
     */
    override fun allocationSize(value: ProfileDetails) = when (value) {
        is ProfileDetails.Unavailable -> 4UL
        is ProfileDetails.Pending -> 4UL
        is ProfileDetails.Ready -> 4UL + FfiConverterOptionalString.allocationSize(value.`displayName`) + FfiConverterBoolean.allocationSize(value.`displayNameAmbiguous`) + FfiConverterOptionalString.allocationSize(value.`avatarUrl`)
        is ProfileDetails.Error -> 4UL + FfiConverterString.allocationSize(value.`message`)
    }

    override fun write(value: ProfileDetails, buf: ByteBuffer) {
        when (value) {
            is ProfileDetails.Unavailable -> buf.putInt(1)
            is ProfileDetails.Pending -> buf.putInt(2)
            is ProfileDetails.Ready -> {
                buf.putInt(3)
                FfiConverterOptionalString.write(value.`displayName`, buf)
                FfiConverterBoolean.write(value.`displayNameAmbiguous`, buf)
                FfiConverterOptionalString.write(value.`avatarUrl`, buf)
            }
            is ProfileDetails.Error -> {
                buf.putInt(4)
                FfiConverterString.write(value.`message`, buf)
            }
        }
    }
}
