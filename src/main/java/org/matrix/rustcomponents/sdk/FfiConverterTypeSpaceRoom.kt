/*
 * Converts a SpaceRoom record to and from a flat byte buffer by handing each of its seventeen
 * fields to that field's own converter. The buffer carries no field names or tags. So read,
 * allocationSize and write must all walk the fields in the same order, and that order must match
 * the SpaceRoom constructor's parameter order. A caller sizes the buffer with allocationSize and
 * fills it with write, and the receiving side decodes it with read.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSpaceRoom : FfiConverterRustBuffer<SpaceRoom> {
    override fun read(buf: ByteBuffer): SpaceRoom {
        // Arguments are positional, and each read call moves the buffer past the bytes it used, so
        // the order in which they are evaluated is the layout itself. Moving one line would
        // misread that field and every field after it.
        return SpaceRoom(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeRoomType.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeJoinRule.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeMembership.read(buf),
            FfiConverterOptionalSequenceTypeRoomHero.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * Adds up each field converter's size so the buffer can be allocated before write runs. A
     * field written in write but left out here would make the buffer too small.
     */
    override fun allocationSize(value: SpaceRoom): ULong =
            (
                FfiConverterString.allocationSize(value.roomId) +
                FfiConverterOptionalString.allocationSize(value.canonicalAlias) +
                FfiConverterString.allocationSize(value.displayName) +
                FfiConverterOptionalString.allocationSize(value.rawName) +
                FfiConverterOptionalString.allocationSize(value.topic) +
                FfiConverterOptionalString.allocationSize(value.avatarUrl) +
                FfiConverterTypeRoomType.allocationSize(value.roomType) +
                FfiConverterULong.allocationSize(value.numJoinedMembers) +
                FfiConverterOptionalTypeJoinRule.allocationSize(value.joinRule) +
                FfiConverterOptionalBoolean.allocationSize(value.worldReadable) +
                FfiConverterBoolean.allocationSize(value.guestCanJoin) +
                FfiConverterOptionalBoolean.allocationSize(value.isDirect) +
                FfiConverterULong.allocationSize(value.childrenCount) +
                FfiConverterOptionalTypeMembership.allocationSize(value.state) +
                FfiConverterOptionalSequenceTypeRoomHero.allocationSize(value.heroes) +
                FfiConverterSequenceString.allocationSize(value.via) +
                FfiConverterOptionalBoolean.allocationSize(value.isDm)
        )

    /**
     * Writes fields in the same order read expects, from roomId first to isDm last, with nullable
     * fields going through their Optional converters.
     */
    override fun write(value: SpaceRoom, buf: ByteBuffer) {
            FfiConverterString.write(value.roomId, buf)
            FfiConverterOptionalString.write(value.canonicalAlias, buf)
            FfiConverterString.write(value.displayName, buf)
            FfiConverterOptionalString.write(value.rawName, buf)
            FfiConverterOptionalString.write(value.topic, buf)
            FfiConverterOptionalString.write(value.avatarUrl, buf)
            FfiConverterTypeRoomType.write(value.roomType, buf)
            FfiConverterULong.write(value.numJoinedMembers, buf)
            FfiConverterOptionalTypeJoinRule.write(value.joinRule, buf)
            FfiConverterOptionalBoolean.write(value.worldReadable, buf)
            FfiConverterBoolean.write(value.guestCanJoin, buf)
            FfiConverterOptionalBoolean.write(value.isDirect, buf)
            FfiConverterULong.write(value.childrenCount, buf)
            FfiConverterOptionalTypeMembership.write(value.state, buf)
            FfiConverterOptionalSequenceTypeRoomHero.write(value.heroes, buf)
            FfiConverterSequenceString.write(value.via, buf)
            FfiConverterOptionalBoolean.write(value.isDm, buf)
    }
}
