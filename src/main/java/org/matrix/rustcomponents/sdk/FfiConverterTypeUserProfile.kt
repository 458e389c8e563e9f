/*
 * Converts a UserProfile to and from a byte buffer as one plain string, two optional strings, an
 * optional status and an optional call. Each field is handed to its own converter in turn, and
 * that converter reads, writes or sizes it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Decodes five fields by position alone, so read, write and allocationSize must list them
 * in the same order.
 */
public object FfiConverterTypeUserProfile: FfiConverterRustBuffer<UserProfile> {
    override fun read(buf: ByteBuffer): UserProfile {
        return UserProfile(
            userId = FfiConverterString.read(buf),
            displayName = FfiConverterOptionalString.read(buf),
            avatarUrl = FfiConverterOptionalString.read(buf),
            status = FfiConverterOptionalTypeUserStatus.read(buf),
            call = FfiConverterOptionalTypeUserCall.read(buf),
        )
    }

    /**
     * The size is the sum of the five field converters' sizes. A null displayName or avatarUrl
     * still adds whatever its optional converter counts for an absent value.
     */
    override fun allocationSize(value: UserProfile) = (
            FfiConverterString.allocationSize(value.userId) +
            FfiConverterOptionalString.allocationSize(value.displayName) +
            FfiConverterOptionalString.allocationSize(value.avatarUrl) +
            FfiConverterOptionalTypeUserStatus.allocationSize(value.status) +
            FfiConverterOptionalTypeUserCall.allocationSize(value.call)
    )

    override fun write(value: UserProfile, buf: ByteBuffer) {
        FfiConverterString.write(value.userId, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterOptionalTypeUserStatus.write(value.status, buf)
        FfiConverterOptionalTypeUserCall.write(value.call, buf)
    }
}
