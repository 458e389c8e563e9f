/*
 * Models the kinds of timeline event as a sealed hierarchy of data-free singleton cases plus one
 * Custom case that carries a PrivateString. Display text, equality and hashing are not computed in
 * Kotlin. Each of these methods lowers the value through FfiConverterTypeTimelineEventType, calls
 * the matching native function inside uniffiRustCall, and lifts the result with the matching
 * FfiConverter. Resource release goes through destroy, which has real work to do only for Custom.
 * The singleton cases have no overrides of their own, so they use the base-class versions of
 * toString, equals and hashCode, while Custom repeats the same native calls in its own overrides.
 */
package uniffi.ruma_events

/**
 * The suppression covers the whole class body, including every nested case and the native-call
 * lambdas that take a status parameter.
 */
@Suppress("NAME_SHADOWING")
sealed class TimelineEventType: Disposable  {

    

    /**
     * Releases whatever the current case holds through the Disposable contract. The singletons
     * hold nothing, so calling destroy on them has no effect and they stay usable afterwards.
     */
    override fun destroy() {
        // Every branch except Custom is empty because those cases are objects without fields. A
        // new case that carries a Disposable payload would need its own branch here, or its
        // payload would never be released.
        when(this) {
            is Audio -> {
                
            }
            is CallAnswer -> {
                
            }
            is CallInvite -> {
                
            }
            is CallHangup -> {
                
            }
            is CallCandidates -> {
                
            }
            is CallNegotiate -> {
                
            }
            is CallReject -> {
                
            }
            is CallSdpStreamMetadataChanged -> {
                
            }
            is CallSelectAnswer -> {
                
            }
            is Emote -> {
                
            }
            is Encrypted -> {
                
            }
            is File -> {
                
            }
            is Image -> {
                
            }
            is KeyVerificationReady -> {
                
            }
            is KeyVerificationStart -> {
                
            }
            is KeyVerificationCancel -> {
                
            }
            is KeyVerificationAccept -> {
                
            }
            is KeyVerificationKey -> {
                
            }
            is KeyVerificationMac -> {
                
            }
            is KeyVerificationDone -> {
                
            }
            is Location -> {
                
            }
            is Message -> {
                
            }
            is PollStart -> {
                
            }
            is UnstablePollStart -> {
                
            }
            is PollResponse -> {
                
            }
            is UnstablePollResponse -> {
                
            }
            is PollEnd -> {
                
            }
            is UnstablePollEnd -> {
                
            }
            is Beacon -> {
                
            }
            is Reaction -> {
                
            }
            is RoomEncrypted -> {
                
            }
            is RoomMessage -> {
                
            }
            is RoomRedaction -> {
                
            }
            is Sticker -> {
                
            }
            is Video -> {
                
            }
            is Voice -> {
                
            }
            is CallNotify -> {
                
            }
            is RtcNotification -> {
                
            }
            is RtcDecline -> {
                
            }
            is PolicyRuleRoom -> {
                
            }
            is PolicyRuleServer -> {
                
            }
            is PolicyRuleUser -> {
                
            }
            is RoomAvatar -> {
                
            }
            is RoomCanonicalAlias -> {
                
            }
            is RoomCreate -> {
                
            }
            is RoomEncryption -> {
                
            }
            is RoomGuestAccess -> {
                
            }
            is RoomHistoryVisibility -> {
                
            }
            is RoomImagePack -> {
                
            }
            is RoomJoinRules -> {
                
            }
            is RoomLanguage -> {
                
            }
            is RoomMember -> {
                
            }
            is RoomName -> {
                
            }
            is RoomPinnedEvents -> {
                
            }
            is RoomPolicy -> {
                
            }
            is RoomPowerLevels -> {
                
            }
            is RoomRetention -> {
                
            }
            is RoomServerAcl -> {
                
            }
            is RoomThirdPartyInvite -> {
                
            }
            is RoomTombstone -> {
                
            }
            is RoomTopic -> {
                
            }
            is SpaceChild -> {
                
            }
            is SpaceParent -> {
                
            }
            is BeaconInfo -> {
                
            }
            is CallMember -> {
                
            }
            is MemberHints -> {
                
            }
            is Custom -> {
                
                // v1 is the only value any case holds, so handing it to Disposable.destroy is the
                // whole cleanup for a Custom instance.
                Disposable.destroy(this.v1)
            }
        }
    }

    /**
     * An empty companion gives the type a TimelineEventType receiver, so extension functions can
     * be called as TimelineEventType.name(...) without an instance.
     */
    companion object

    /**
     * Each singleton case relies on the base class for toString, equals and hashCode. Comparing
     * two of them still goes through the native eq function rather than Kotlin object identity.
     */
    object Audio : TimelineEventType() {
        
        
    }
    
    object CallAnswer : TimelineEventType() {
        
        
    }
    
    object CallInvite : TimelineEventType() {
        
        
    }
    
    object CallHangup : TimelineEventType() {
        
        
    }
    
    object CallCandidates : TimelineEventType() {
        
        
    }
    
    object CallNegotiate : TimelineEventType() {
        
        
    }
    
    object CallReject : TimelineEventType() {
        
        
    }
    
    object CallSdpStreamMetadataChanged : TimelineEventType() {
        
        
    }
    
    object CallSelectAnswer : TimelineEventType() {
        
        
    }
    
    object Emote : TimelineEventType() {
        
        
    }
    
    object Encrypted : TimelineEventType() {
        
        
    }
    
    object File : TimelineEventType() {
        
        
    }
    
    object Image : TimelineEventType() {
        
        
    }
    
    object KeyVerificationReady : TimelineEventType() {
        
        
    }
    
    object KeyVerificationStart : TimelineEventType() {
        
        
    }
    
    object KeyVerificationCancel : TimelineEventType() {
        
        
    }
    
    object KeyVerificationAccept : TimelineEventType() {
        
        
    }
    
    object KeyVerificationKey : TimelineEventType() {
        
        
    }
    
    object KeyVerificationMac : TimelineEventType() {
        
        
    }
    
    object KeyVerificationDone : TimelineEventType() {
        
        
    }
    
    object Location : TimelineEventType() {
        
        
    }
    
    object Message : TimelineEventType() {
        
        
    }
    
    object PollStart : TimelineEventType() {
        
        
    }
    
    object UnstablePollStart : TimelineEventType() {
        
        
    }
    
    object PollResponse : TimelineEventType() {
        
        
    }
    
    object UnstablePollResponse : TimelineEventType() {
        
        
    }
    
    object PollEnd : TimelineEventType() {
        
        
    }
    
    object UnstablePollEnd : TimelineEventType() {
        
        
    }
    
    object Beacon : TimelineEventType() {
        
        
    }
    
    object Reaction : TimelineEventType() {
        
        
    }
    
    object RoomEncrypted : TimelineEventType() {
        
        
    }
    
    object RoomMessage : TimelineEventType() {
        
        
    }
    
    object RoomRedaction : TimelineEventType() {
        
        
    }
    
    object Sticker : TimelineEventType() {
        
        
    }
    
    object Video : TimelineEventType() {
        
        
    }
    
    object Voice : TimelineEventType() {
        
        
    }
    
    object CallNotify : TimelineEventType() {
        
        
    }
    
    object RtcNotification : TimelineEventType() {
        
        
    }
    
    object RtcDecline : TimelineEventType() {
        
        
    }
    
    object PolicyRuleRoom : TimelineEventType() {
        
        
    }
    
    object PolicyRuleServer : TimelineEventType() {
        
        
    }
    
    object PolicyRuleUser : TimelineEventType() {
        
        
    }
    
    object RoomAvatar : TimelineEventType() {
        
        
    }
    
    object RoomCanonicalAlias : TimelineEventType() {
        
        
    }
    
    object RoomCreate : TimelineEventType() {
        
        
    }
    
    object RoomEncryption : TimelineEventType() {
        
        
    }
    
    object RoomGuestAccess : TimelineEventType() {
        
        
    }
    
    object RoomHistoryVisibility : TimelineEventType() {
        
        
    }
    
    object RoomImagePack : TimelineEventType() {
        
        
    }
    
    object RoomJoinRules : TimelineEventType() {
        
        
    }
    
    object RoomLanguage : TimelineEventType() {
        
        
    }
    
    object RoomMember : TimelineEventType() {
        
        
    }
    
    object RoomName : TimelineEventType() {
        
        
    }
    
    object RoomPinnedEvents : TimelineEventType() {
        
        
    }
    
    object RoomPolicy : TimelineEventType() {
        
        
    }
    
    object RoomPowerLevels : TimelineEventType() {
        
        
    }
    
    object RoomRetention : TimelineEventType() {
        
        
    }
    
    object RoomServerAcl : TimelineEventType() {
        
        
    }
    
    object RoomThirdPartyInvite : TimelineEventType() {
        
        
    }
    
    object RoomTombstone : TimelineEventType() {
        
        
    }
    
    object RoomTopic : TimelineEventType() {
        
        
    }
    
    object SpaceChild : TimelineEventType() {
        
        
    }
    
    object SpaceParent : TimelineEventType() {
        
        
    }
    
    object BeaconInfo : TimelineEventType() {
        
        
    }
    
    object CallMember : TimelineEventType() {
        
        
    }
    
    object MemberHints : TimelineEventType() {
        
        
    }
    
    /**
     * This is the only case with a payload. v1 is the value that destroy releases. Two Custom
     * instances are compared and hashed through the native functions, not through v1 directly.
     */
    data class Custom(val v1: PrivateString
    ) : TimelineEventType() {
        
        // A data class would generate its own display and equality; use the native ones instead.
        override fun toString(): String {
            // This is the same native display call as the base class. The lowered value is this
            // Custom instance, so the returned text comes from the native side and not from v1's
            // own toString.
            return FfiConverterString.lift(
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_ruma_events_fn_method_timelineeventtype_uniffi_trait_display(
                        FfiConverterTypeTimelineEventType.lower(this),status
                        )
                }
            )
        }

        /**
         * The check accepts any TimelineEventType, not only Custom. Whether a Custom equals one of
         * the singleton cases is therefore decided by the native eq function.
         */
        override fun equals(other: Any?): Boolean {
            // Any value that is not a TimelineEventType, including null, returns false before
            // anything is lowered or any native call is made.
            if (other !is TimelineEventType) return false
            return FfiConverterBoolean.lift(
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_ruma_events_fn_method_timelineeventtype_uniffi_trait_eq_eq(
                        FfiConverterTypeTimelineEventType.lower(this), FfiConverterTypeTimelineEventType.lower(other),status
                        )
                }
            )
        }

        /**
         * This matches equals, so that instances the native side treats as equal land in the same
         * bucket of a HashMap or HashSet.
         */
        override fun hashCode(): Int {
            // The native hash is a ULong, and toInt keeps only its low 32 bits. For example, a
            // native hash of 0x1_0000_0007 becomes 7, so two hashes that differ only in the high
            // bits collide in Kotlin and equals has to separate them.
            return FfiConverterULong.lift(
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_ruma_events_fn_method_timelineeventtype_uniffi_trait_hash(
                        FfiConverterTypeTimelineEventType.lower(this),status
                        )
                }
            ).toInt()
        }

        /**
         * An empty companion lets extension members be declared as Custom.name(...) in the same
         * way as on the outer type.
         */
        companion object
        
    }
    

    /**
     * The singleton cases use this implementation. The value is lowered on every call, so the text
     * is produced by the native display function each time and is never cached in Kotlin.
     */
    override fun toString(): String {
        return FfiConverterString.lift(
            uniffiRustCall() { status ->
                UniffiLib.uniffi_ruma_events_fn_method_timelineeventtype_uniffi_trait_display(
                    FfiConverterTypeTimelineEventType.lower(this),status
                    )
            }
        )
    }


    

    /**
     * Both this and other are lowered on every comparison. Each call to equals therefore converts
     * two values and makes one native call, which matters when the type is used as a map key or in
     * sets.
     */
    override fun equals(other: Any?): Boolean {
        // This early exit avoids lowering a value that FfiConverterTypeTimelineEventType could not
        // accept. It also makes equals(null) return false without a native call.
        if (other !is TimelineEventType) return false
        return FfiConverterBoolean.lift(
            uniffiRustCall() { status ->
                UniffiLib.uniffi_ruma_events_fn_method_timelineeventtype_uniffi_trait_eq_eq(
                    FfiConverterTypeTimelineEventType.lower(this), FfiConverterTypeTimelineEventType.lower(other),status
                    )
            }
        )
    }


    /**
     * The singleton cases hash through the same native function that Custom uses, so a singleton
     * and a Custom instance have comparable hashes.
     */
    override fun hashCode(): Int {
        // As in Custom, the ULong result is truncated by toInt to its low 32 bits. Collisions
        // between different cases are possible and are settled by the native eq function in
        // equals.
        return FfiConverterULong.lift(
            uniffiRustCall() { status ->
                UniffiLib.uniffi_ruma_events_fn_method_timelineeventtype_uniffi_trait_hash(
                    FfiConverterTypeTimelineEventType.lower(this),status
                    )
            }
        ).toInt()
    }

}
