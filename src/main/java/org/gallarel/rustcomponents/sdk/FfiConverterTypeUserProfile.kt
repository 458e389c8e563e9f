package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Decodes five fields by position alone, so read, write and allocationSize_I7RO_PI must list them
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

    override fun allocationSize_I7RO_PI(value: UserProfile) = (
            FfiConverterString.allocationSize_I7RO_PI(value.userId) +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.displayName) +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.avatarUrl) +
            FfiConverterOptionalTypeUserStatus.allocationSize_I7RO_PI(value.status) +
            FfiConverterOptionalTypeUserCall.allocationSize_I7RO_PI(value.call)
    )

    override fun write(value: UserProfile, buf: ByteBuffer) {
        FfiConverterString.write(value.userId, buf)
        // displayName and avatarUrl share one converter, so swapping them in only one method would
        // still decode but fill each field with the other's value.
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterOptionalTypeUserStatus.write(value.status, buf)
        FfiConverterOptionalTypeUserCall.write(value.call, buf)
    }
}
