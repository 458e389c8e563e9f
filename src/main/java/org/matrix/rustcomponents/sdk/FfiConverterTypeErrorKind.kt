package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Encodes ErrorKind as a 4-byte variant tag followed by that variant's fields in the order they
 * are declared. The tags 1 to 48 must be identical in read and write, and must match the numbering
 * used on the other side of the buffer. If only one side is renumbered, bytes decode as the wrong
 * variant and the fields after the tag are misread.
 */
public object FfiConverterTypeErrorKind: FfiConverterRustBuffer<ErrorKind> {
    override fun read(buf: ByteBuffer): ErrorKind {
        // The tag is consumed before matching, so an unmatched value leaves the buffer 4 bytes
        // further on. Tag 0, negative values and anything above 48 reach the else branch, which
        // throws instead of picking a variant.
        return when(buf.getInt()) {
            1 -> ErrorKind.BadAlias
            2 -> ErrorKind.BadJson
            3 -> ErrorKind.BadState
            // status is read before body because write puts them in that order. Either one may be
            // absent, and the optional converters record that absence in the stream.
            4 -> ErrorKind.BadStatus(
                FfiConverterOptionalUShort.read(buf),
                FfiConverterOptionalString.read(buf),
                )
            5 -> ErrorKind.CannotLeaveServerNoticeRoom
            6 -> ErrorKind.CannotOverwriteMedia
            7 -> ErrorKind.CaptchaInvalid
            8 -> ErrorKind.CaptchaNeeded
            9 -> ErrorKind.ConnectionFailed
            10 -> ErrorKind.ConnectionTimeout
            11 -> ErrorKind.DuplicateAnnotation
            12 -> ErrorKind.Exclusive
            13 -> ErrorKind.Forbidden
            14 -> ErrorKind.GuestAccessForbidden
            // roomVersion is a required string, so a value is always expected after tag 15.
            15 -> ErrorKind.IncompatibleRoomVersion(
                FfiConverterString.read(buf),
                )
            16 -> ErrorKind.InvalidParam
            17 -> ErrorKind.InvalidRoomState
            18 -> ErrorKind.InvalidUsername
            // retryAfterMs is optional, so a LimitExceeded without a retry hint still decodes.
            19 -> ErrorKind.LimitExceeded(
                FfiConverterOptionalULong.read(buf),
                )
            20 -> ErrorKind.MissingParam
            21 -> ErrorKind.MissingToken
            22 -> ErrorKind.NotFound
            23 -> ErrorKind.NotJson
            24 -> ErrorKind.NotYetUploaded
            // adminContact is required here, unlike body in BadStatus.
            25 -> ErrorKind.ResourceLimitExceeded(
                FfiConverterString.read(buf),
                )
            26 -> ErrorKind.RoomInUse
            27 -> ErrorKind.ServerNotTrusted
            28 -> ErrorKind.ThreepidAuthFailed
            29 -> ErrorKind.ThreepidDenied
            30 -> ErrorKind.ThreepidInUse
            31 -> ErrorKind.ThreepidMediumNotSupported
            32 -> ErrorKind.ThreepidNotFound
            33 -> ErrorKind.TooLarge
            34 -> ErrorKind.UnableToAuthorizeJoin
            35 -> ErrorKind.UnableToGrantJoin
            36 -> ErrorKind.Unauthorized
            37 -> ErrorKind.Unknown
            // softLogout is always present, unlike the optional fields of BadStatus and
            // LimitExceeded.
            38 -> ErrorKind.UnknownToken(
                FfiConverterBoolean.read(buf),
                )
            39 -> ErrorKind.Unrecognized
            40 -> ErrorKind.UnsupportedRoomVersion
            41 -> ErrorKind.UrlNotSet
            42 -> ErrorKind.UserDeactivated
            43 -> ErrorKind.UserInUse
            44 -> ErrorKind.UserLocked
            45 -> ErrorKind.UserSuspended
            46 -> ErrorKind.WeakPassword
            47 -> ErrorKind.WrongRoomKeysVersion(
                FfiConverterString.read(buf),
                )
            // Custom holds the errcode string and is the highest tag that read accepts.
            48 -> ErrorKind.Custom(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must return exactly the number of bytes write produces for the same value: 4 for the tag
     * plus each field's own size. A variant with no fields is therefore 4UL; for example,
     * Forbidden takes 4 bytes. IncompatibleRoomVersion is 4UL plus whatever FfiConverterString
     * reports for roomVersion. If this undercounts, write runs out of room. This when has no else
     * branch, so every variant needs its own branch here.
     */
    override fun allocationSize(value: ErrorKind) = when(value) {
        is ErrorKind.BadAlias -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.BadJson -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.BadState -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.BadStatus -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalUShort.allocationSize(value.`status`)
                + FfiConverterOptionalString.allocationSize(value.`body`)
                )
        }
        is ErrorKind.CannotLeaveServerNoticeRoom -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.CannotOverwriteMedia -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.CaptchaInvalid -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.CaptchaNeeded -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.ConnectionFailed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.ConnectionTimeout -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.DuplicateAnnotation -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.Exclusive -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.Forbidden -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.GuestAccessForbidden -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.IncompatibleRoomVersion -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`roomVersion`)
                )
        }
        is ErrorKind.InvalidParam -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.InvalidRoomState -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.InvalidUsername -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.LimitExceeded -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalULong.allocationSize(value.`retryAfterMs`)
                )
        }
        is ErrorKind.MissingParam -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.MissingToken -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.NotFound -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.NotJson -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.NotYetUploaded -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.ResourceLimitExceeded -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`adminContact`)
                )
        }
        is ErrorKind.RoomInUse -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.ServerNotTrusted -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.ThreepidAuthFailed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.ThreepidDenied -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.ThreepidInUse -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.ThreepidMediumNotSupported -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.ThreepidNotFound -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.TooLarge -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.UnableToAuthorizeJoin -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.UnableToGrantJoin -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.Unauthorized -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.Unknown -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.UnknownToken -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterBoolean.allocationSize(value.`softLogout`)
                )
        }
        is ErrorKind.Unrecognized -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.UnsupportedRoomVersion -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.UrlNotSet -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.UserDeactivated -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.UserInUse -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.UserLocked -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.UserSuspended -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.WeakPassword -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ErrorKind.WrongRoomKeysVersion -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`currentVersion`)
                )
        }
        is ErrorKind.Custom -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`errcode`)
                )
        }
    }

    /**
     * Writes the tag first and then the fields, in the order read consumes them. The buffer needs
     * at least allocationSize(value) bytes remaining. With too little room, a put throws
     * BufferOverflowException partway through, leaving a partial encoding behind.
     */
    override fun write(value: ErrorKind, buf: ByteBuffer) {
        when(value) {
            is ErrorKind.BadAlias -> {
                buf.putInt(1)
                // Unit gives every branch the same result type; this when is used only for its
                // side effects.
                Unit
            }
            is ErrorKind.BadJson -> {
                buf.putInt(2)
                Unit
            }
            is ErrorKind.BadState -> {
                buf.putInt(3)
                Unit
            }
            is ErrorKind.BadStatus -> {
                buf.putInt(4)
                // Same order as read: status, then body. The optional converter is called even
                // when status is null, so read always finds both fields after tag 4.
                FfiConverterOptionalUShort.write(value.`status`, buf)
                FfiConverterOptionalString.write(value.`body`, buf)
                Unit
            }
            is ErrorKind.CannotLeaveServerNoticeRoom -> {
                buf.putInt(5)
                Unit
            }
            is ErrorKind.CannotOverwriteMedia -> {
                buf.putInt(6)
                Unit
            }
            is ErrorKind.CaptchaInvalid -> {
                buf.putInt(7)
                Unit
            }
            is ErrorKind.CaptchaNeeded -> {
                buf.putInt(8)
                Unit
            }
            is ErrorKind.ConnectionFailed -> {
                buf.putInt(9)
                Unit
            }
            is ErrorKind.ConnectionTimeout -> {
                buf.putInt(10)
                Unit
            }
            is ErrorKind.DuplicateAnnotation -> {
                buf.putInt(11)
                Unit
            }
            is ErrorKind.Exclusive -> {
                buf.putInt(12)
                Unit
            }
            is ErrorKind.Forbidden -> {
                buf.putInt(13)
                Unit
            }
            is ErrorKind.GuestAccessForbidden -> {
                buf.putInt(14)
                Unit
            }
            is ErrorKind.IncompatibleRoomVersion -> {
                buf.putInt(15)
                // roomVersion must follow tag 15 directly; read expects nothing else between them.
                FfiConverterString.write(value.`roomVersion`, buf)
                Unit
            }
            is ErrorKind.InvalidParam -> {
                buf.putInt(16)
                Unit
            }
            is ErrorKind.InvalidRoomState -> {
                buf.putInt(17)
                Unit
            }
            is ErrorKind.InvalidUsername -> {
                buf.putInt(18)
                Unit
            }
            is ErrorKind.LimitExceeded -> {
                buf.putInt(19)
                // Written even when null, because read always calls the optional reader after tag
                // 19.
                FfiConverterOptionalULong.write(value.`retryAfterMs`, buf)
                Unit
            }
            is ErrorKind.MissingParam -> {
                buf.putInt(20)
                Unit
            }
            is ErrorKind.MissingToken -> {
                buf.putInt(21)
                Unit
            }
            is ErrorKind.NotFound -> {
                buf.putInt(22)
                Unit
            }
            is ErrorKind.NotJson -> {
                buf.putInt(23)
                Unit
            }
            is ErrorKind.NotYetUploaded -> {
                buf.putInt(24)
                Unit
            }
            is ErrorKind.ResourceLimitExceeded -> {
                buf.putInt(25)
                // adminContact follows tag 25 directly and must stay non-optional to match read.
                FfiConverterString.write(value.`adminContact`, buf)
                Unit
            }
            is ErrorKind.RoomInUse -> {
                buf.putInt(26)
                Unit
            }
            is ErrorKind.ServerNotTrusted -> {
                buf.putInt(27)
                Unit
            }
            is ErrorKind.ThreepidAuthFailed -> {
                buf.putInt(28)
                Unit
            }
            is ErrorKind.ThreepidDenied -> {
                buf.putInt(29)
                Unit
            }
            is ErrorKind.ThreepidInUse -> {
                buf.putInt(30)
                Unit
            }
            is ErrorKind.ThreepidMediumNotSupported -> {
                buf.putInt(31)
                Unit
            }
            is ErrorKind.ThreepidNotFound -> {
                buf.putInt(32)
                Unit
            }
            is ErrorKind.TooLarge -> {
                buf.putInt(33)
                Unit
            }
            is ErrorKind.UnableToAuthorizeJoin -> {
                buf.putInt(34)
                Unit
            }
            is ErrorKind.UnableToGrantJoin -> {
                buf.putInt(35)
                Unit
            }
            is ErrorKind.Unauthorized -> {
                buf.putInt(36)
                Unit
            }
            is ErrorKind.Unknown -> {
                buf.putInt(37)
                Unit
            }
            is ErrorKind.UnknownToken -> {
                buf.putInt(38)
                // A plain Boolean with no absent case; read expects exactly this field after tag
                // 38.
                FfiConverterBoolean.write(value.`softLogout`, buf)
                Unit
            }
            is ErrorKind.Unrecognized -> {
                buf.putInt(39)
                Unit
            }
            is ErrorKind.UnsupportedRoomVersion -> {
                buf.putInt(40)
                Unit
            }
            is ErrorKind.UrlNotSet -> {
                buf.putInt(41)
                Unit
            }
            is ErrorKind.UserDeactivated -> {
                buf.putInt(42)
                Unit
            }
            is ErrorKind.UserInUse -> {
                buf.putInt(43)
                Unit
            }
            is ErrorKind.UserLocked -> {
                buf.putInt(44)
                Unit
            }
            is ErrorKind.UserSuspended -> {
                buf.putInt(45)
                Unit
            }
            is ErrorKind.WeakPassword -> {
                buf.putInt(46)
                Unit
            }
            is ErrorKind.WrongRoomKeysVersion -> {
                buf.putInt(47)
                // currentVersion is the only field of tag 47 and must stay the last thing written
                // for it.
                FfiConverterString.write(value.`currentVersion`, buf)
                Unit
            }
            is ErrorKind.Custom -> {
                // Tag 48 pairs with the Custom branch of read; if tags change, both places must
                // change together.
                buf.putInt(48)
                FfiConverterString.write(value.`errcode`, buf)
                Unit
            }
        }
    }
}
