/*
 * Serializes a RoomMember as eight fields in a fixed sequence with no tags between them: userId,
 * displayName, avatarUrl, membership, isNameAmbiguous, powerLevel, isIgnored and
 * membershipChangeReason. read, allocationSize and write must list the fields in the same order.
 * read passes them positionally into the constructor, so inserting or moving a field in one place
 * shifts every later field on the other side.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomMember: FfiConverterRustBuffer<RoomMember> {
    override fun read(buf: ByteBuffer): RoomMember {
        // The two Boolean fields share a converter, and so do the three optional strings. A
        // misordered pair here would decode without error but swap the values, for example
        // isNameAmbiguous with isIgnored.
        return RoomMember(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeMembershipState.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypePowerLevel.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: RoomMember) = (
            FfiConverterString.allocationSize(value.`userId`) +
            FfiConverterOptionalString.allocationSize(value.`displayName`) +
            FfiConverterOptionalString.allocationSize(value.`avatarUrl`) +
            FfiConverterTypeMembershipState.allocationSize(value.`membership`) +
            FfiConverterBoolean.allocationSize(value.`isNameAmbiguous`) +
            FfiConverterTypePowerLevel.allocationSize(value.`powerLevel`) +
            FfiConverterBoolean.allocationSize(value.`isIgnored`) +
            FfiConverterOptionalString.allocationSize(value.`membershipChangeReason`)
    )

    override fun write(value: RoomMember, buf: ByteBuffer) {
        FfiConverterString.write(value.`userId`, buf)
        FfiConverterOptionalString.write(value.`displayName`, buf)
        FfiConverterOptionalString.write(value.`avatarUrl`, buf)
        FfiConverterTypeMembershipState.write(value.`membership`, buf)
        FfiConverterBoolean.write(value.`isNameAmbiguous`, buf)
        FfiConverterTypePowerLevel.write(value.`powerLevel`, buf)
        FfiConverterBoolean.write(value.`isIgnored`, buf)
        FfiConverterOptionalString.write(value.`membershipChangeReason`, buf)
    }
}
