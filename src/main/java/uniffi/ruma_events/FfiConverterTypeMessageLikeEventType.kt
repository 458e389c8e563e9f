package uniffi.ruma_events

import java.nio.ByteBuffer

/**
 * Converts MessageLikeEventType to and from a RustBuffer byte layout: a 4-byte variant tag, then
 * the fields of that variant. Only Custom carries a field, so every other variant takes exactly 4
 * bytes and Custom takes 4 + 8 = 12.
 */
public object FfiConverterTypeMessageLikeEventType : FfiConverterRustBuffer<MessageLikeEventType> {
    /**
     * Reads one value starting at the buffer's current position and leaves the position just past
     * it, so several values can be read back to back from one buffer. A Custom value advances the
     * position by 12 bytes, any other variant by 4.
     */
    override fun read(buf: ByteBuffer): MessageLikeEventType {
        // Tags start at 1 and follow the declaration order of the variants, so 0 or anything above
        // 40 falls through to the exception below. Inserting or reordering a variant shifts every
        // later tag, and read, write and the other side of the boundary must change together. A
        // value written under one tag and read under another silently becomes a different event
        // type.
        return when(buf.getInt()) {
            1 -> MessageLikeEventType.Audio
            2 -> MessageLikeEventType.CallAnswer
            3 -> MessageLikeEventType.CallInvite
            4 -> MessageLikeEventType.CallHangup
            5 -> MessageLikeEventType.CallCandidates
            6 -> MessageLikeEventType.CallNegotiate
            7 -> MessageLikeEventType.CallReject
            8 -> MessageLikeEventType.CallSdpStreamMetadataChanged
            9 -> MessageLikeEventType.CallSelectAnswer
            10 -> MessageLikeEventType.Emote
            11 -> MessageLikeEventType.Encrypted
            12 -> MessageLikeEventType.File
            13 -> MessageLikeEventType.Image
            14 -> MessageLikeEventType.KeyVerificationReady
            15 -> MessageLikeEventType.KeyVerificationStart
            16 -> MessageLikeEventType.KeyVerificationCancel
            17 -> MessageLikeEventType.KeyVerificationAccept
            18 -> MessageLikeEventType.KeyVerificationKey
            19 -> MessageLikeEventType.KeyVerificationMac
            20 -> MessageLikeEventType.KeyVerificationDone
            21 -> MessageLikeEventType.Location
            22 -> MessageLikeEventType.Message
            23 -> MessageLikeEventType.PollStart
            24 -> MessageLikeEventType.UnstablePollStart
            25 -> MessageLikeEventType.PollResponse
            26 -> MessageLikeEventType.UnstablePollResponse
            27 -> MessageLikeEventType.PollEnd
            28 -> MessageLikeEventType.UnstablePollEnd
            29 -> MessageLikeEventType.Beacon
            30 -> MessageLikeEventType.Reaction
            31 -> MessageLikeEventType.RoomEncrypted
            32 -> MessageLikeEventType.RoomMessage
            33 -> MessageLikeEventType.RoomRedaction
            34 -> MessageLikeEventType.Sticker
            35 -> MessageLikeEventType.Video
            36 -> MessageLikeEventType.Voice
            37 -> MessageLikeEventType.CallNotify
            38 -> MessageLikeEventType.RtcNotification
            39 -> MessageLikeEventType.RtcDecline
            // Custom is the only variant with a payload. Its 8-byte handle sits right after the
            // tag, so the tag must be consumed first. A buffer that ends after the tag makes the
            // handle read throw BufferUnderflowException rather than return a partial value.
            40 -> MessageLikeEventType.Custom(
                FfiConverterTypePrivateString.read(buf)
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal exactly the number of bytes write puts for the same value, because the buffer is
     * sized from this before writing. For example, Audio needs 4 and Custom needs 4 + 8 = 12. An
     * undercount makes write run past the end of the buffer.
     */
    override fun allocationSize(value: MessageLikeEventType) =
        when(value) {
            is MessageLikeEventType.Audio -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.CallAnswer -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.CallInvite -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.CallHangup -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.CallCandidates -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.CallNegotiate -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.CallReject -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.CallSdpStreamMetadataChanged -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.CallSelectAnswer -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Emote -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Encrypted -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.File -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Image -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.KeyVerificationReady -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.KeyVerificationStart -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.KeyVerificationCancel -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.KeyVerificationAccept -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.KeyVerificationKey -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.KeyVerificationMac -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.KeyVerificationDone -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Location -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Message -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.PollStart -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.UnstablePollStart -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.PollResponse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.UnstablePollResponse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.PollEnd -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.UnstablePollEnd -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Beacon -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Reaction -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.RoomEncrypted -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.RoomMessage -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.RoomRedaction -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Sticker -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Video -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Voice -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.CallNotify -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.RtcNotification -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.RtcDecline -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is MessageLikeEventType.Custom -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypePrivateString.allocationSize(value.v1)
                )
        }

    /**
     * Writes the tag first and any field after it, the same order read consumes them. The buffer
     * must already have at least allocationSize(value) bytes remaining from its current position.
     */
    override fun write(value: MessageLikeEventType, buf: ByteBuffer) {
        when(value) {
            is MessageLikeEventType.Audio -> {
                // Each number passed to putInt here must be the same tag that read maps back to
                // this variant; 1 pairs with Audio in read.
                buf.putInt(1)
                Unit
            }
            is MessageLikeEventType.CallAnswer -> {
                buf.putInt(2)
                Unit
            }
            is MessageLikeEventType.CallInvite -> {
                buf.putInt(3)
                Unit
            }
            is MessageLikeEventType.CallHangup -> {
                buf.putInt(4)
                Unit
            }
            is MessageLikeEventType.CallCandidates -> {
                buf.putInt(5)
                Unit
            }
            is MessageLikeEventType.CallNegotiate -> {
                buf.putInt(6)
                Unit
            }
            is MessageLikeEventType.CallReject -> {
                buf.putInt(7)
                Unit
            }
            is MessageLikeEventType.CallSdpStreamMetadataChanged -> {
                buf.putInt(8)
                Unit
            }
            is MessageLikeEventType.CallSelectAnswer -> {
                buf.putInt(9)
                Unit
            }
            is MessageLikeEventType.Emote -> {
                buf.putInt(10)
                Unit
            }
            is MessageLikeEventType.Encrypted -> {
                buf.putInt(11)
                Unit
            }
            is MessageLikeEventType.File -> {
                buf.putInt(12)
                Unit
            }
            is MessageLikeEventType.Image -> {
                buf.putInt(13)
                Unit
            }
            is MessageLikeEventType.KeyVerificationReady -> {
                buf.putInt(14)
                Unit
            }
            is MessageLikeEventType.KeyVerificationStart -> {
                buf.putInt(15)
                Unit
            }
            is MessageLikeEventType.KeyVerificationCancel -> {
                buf.putInt(16)
                Unit
            }
            is MessageLikeEventType.KeyVerificationAccept -> {
                buf.putInt(17)
                Unit
            }
            is MessageLikeEventType.KeyVerificationKey -> {
                buf.putInt(18)
                Unit
            }
            is MessageLikeEventType.KeyVerificationMac -> {
                buf.putInt(19)
                Unit
            }
            is MessageLikeEventType.KeyVerificationDone -> {
                buf.putInt(20)
                Unit
            }
            is MessageLikeEventType.Location -> {
                buf.putInt(21)
                Unit
            }
            is MessageLikeEventType.Message -> {
                buf.putInt(22)
                Unit
            }
            is MessageLikeEventType.PollStart -> {
                buf.putInt(23)
                Unit
            }
            is MessageLikeEventType.UnstablePollStart -> {
                buf.putInt(24)
                Unit
            }
            is MessageLikeEventType.PollResponse -> {
                buf.putInt(25)
                Unit
            }
            is MessageLikeEventType.UnstablePollResponse -> {
                buf.putInt(26)
                Unit
            }
            is MessageLikeEventType.PollEnd -> {
                buf.putInt(27)
                Unit
            }
            is MessageLikeEventType.UnstablePollEnd -> {
                buf.putInt(28)
                Unit
            }
            is MessageLikeEventType.Beacon -> {
                buf.putInt(29)
                Unit
            }
            is MessageLikeEventType.Reaction -> {
                buf.putInt(30)
                Unit
            }
            is MessageLikeEventType.RoomEncrypted -> {
                buf.putInt(31)
                Unit
            }
            is MessageLikeEventType.RoomMessage -> {
                buf.putInt(32)
                Unit
            }
            is MessageLikeEventType.RoomRedaction -> {
                buf.putInt(33)
                Unit
            }
            is MessageLikeEventType.Sticker -> {
                buf.putInt(34)
                Unit
            }
            is MessageLikeEventType.Video -> {
                buf.putInt(35)
                Unit
            }
            is MessageLikeEventType.Voice -> {
                buf.putInt(36)
                Unit
            }
            is MessageLikeEventType.CallNotify -> {
                buf.putInt(37)
                Unit
            }
            is MessageLikeEventType.RtcNotification -> {
                buf.putInt(38)
                Unit
            }
            is MessageLikeEventType.RtcDecline -> {
                buf.putInt(39)
                Unit
            }
            is MessageLikeEventType.Custom -> {
                // 40 must stay the tag read treats as Custom, since it is the only tag read
                // follows with a handle.
                buf.putInt(40)
                // Writes the handle returned by lower, not the string contents, so the other side
                // receives 8 bytes whatever the text length.
                FfiConverterTypePrivateString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
