/*
 * Names the type of a message-like event as a closed set of singleton variants plus Custom for
 * anything else. Code can branch over it with an exhaustive when. The stable and unstable poll
 * variants are separate cases, so matching one does not match the other.
 */
package uniffi.ruma_events

/**
 * The type of a message-like event. Variants are listed in tag order; Custom holds the native
 * handle of any other type string.
 */
sealed class MessageLikeEventType {
    object Audio : MessageLikeEventType()
    object CallAnswer : MessageLikeEventType()
    object CallInvite : MessageLikeEventType()
    object CallHangup : MessageLikeEventType()
    object CallCandidates : MessageLikeEventType()
    object CallNegotiate : MessageLikeEventType()
    object CallReject : MessageLikeEventType()
    object CallSdpStreamMetadataChanged : MessageLikeEventType()
    object CallSelectAnswer : MessageLikeEventType()
    object Emote : MessageLikeEventType()
    object Encrypted : MessageLikeEventType()
    object File : MessageLikeEventType()
    object Image : MessageLikeEventType()
    object KeyVerificationReady : MessageLikeEventType()
    object KeyVerificationStart : MessageLikeEventType()
    object KeyVerificationCancel : MessageLikeEventType()
    object KeyVerificationAccept : MessageLikeEventType()
    object KeyVerificationKey : MessageLikeEventType()
    object KeyVerificationMac : MessageLikeEventType()
    object KeyVerificationDone : MessageLikeEventType()
    object Location : MessageLikeEventType()
    object Message : MessageLikeEventType()
    object PollStart : MessageLikeEventType()
    object UnstablePollStart : MessageLikeEventType()
    object PollResponse : MessageLikeEventType()
    object UnstablePollResponse : MessageLikeEventType()
    object PollEnd : MessageLikeEventType()
    object UnstablePollEnd : MessageLikeEventType()
    object Beacon : MessageLikeEventType()
    object Reaction : MessageLikeEventType()
    object RoomEncrypted : MessageLikeEventType()
    object RoomMessage : MessageLikeEventType()
    object RoomRedaction : MessageLikeEventType()
    object Sticker : MessageLikeEventType()
    object Video : MessageLikeEventType()
    object Voice : MessageLikeEventType()
    object CallNotify : MessageLikeEventType()
    object RtcNotification : MessageLikeEventType()
    object RtcDecline : MessageLikeEventType()
    /**
     * PrivateString does not override equals, so two Custom values are equal only when they share
     * the same PrivateString instance. This type is not Disposable, so the string's handle is
     * freed by calling v1.destroy or by its cleaner.
     */
    data class Custom(val v1: PrivateString) : MessageLikeEventType()

    /**
     * The empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
