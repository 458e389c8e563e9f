/*
 * Models room state event types as a sealed class in which the fixed types are singleton objects
 * and Custom carries a PrivateString. Display text, equality and hashing are not computed in
 * Kotlin: each one lowers the value through FfiConverterTypeStateEventType, calls the native side
 * and lifts the result back. destroy only frees the Custom payload, because the singleton objects
 * hold nothing to release.
 */
package uniffi.ruma_events

/**
 * The type of an event found within the room graph.
 */
@OptIn(kotlin.experimental.ExperimentalObjCRefinement::class)
sealed class StateEventType : Disposable {
        /**
         * Call this on Custom values to release v1; on any singleton it does nothing.
         */
        override fun destroy() {
            when(this) {
                is Custom -> Disposable.destroy(this.v1)
                else -> { /* Nothing to destroy */ }
            }
        }

    companion object {}

    override fun toString(): String =
    FfiConverterString.lift(uniffiRustCall() { status -> UniffiLib.uniffi_ruma_events_fn_method_stateeventtype_uniffi_trait_display(FfiConverterTypeStateEventType.lower(this@StateEventType), status) }
    )

    override fun equals(other: Any?): Boolean {
        // A value that is not a StateEventType returns false without a native call; otherwise both
        // sides are lowered and compared natively.
        if (other !is StateEventType) {
            return false
        }
        return FfiConverterBoolean.lift(uniffiRustCall() { status -> UniffiLib.uniffi_ruma_events_fn_method_stateeventtype_uniffi_trait_eq_eq(FfiConverterTypeStateEventType.lower(this@StateEventType), FfiConverterTypeStateEventType.lower(other), status) }
            )
    }

    /**
     * The native hash is an unsigned 64-bit value, and toInt keeps only its low 32 bits, so
     * 0x1_0000_0005 becomes 5.
     */
    override fun hashCode(): Int = FfiConverterULong.lift(uniffiRustCall() { status -> UniffiLib.uniffi_ruma_events_fn_method_stateeventtype_uniffi_trait_hash(FfiConverterTypeStateEventType.lower(this@StateEventType), status) }
    ).toInt()

    /**
     * Custom overrides the data-class members below, so its text, equality and hash come from the
     * native side instead of a Kotlin comparison of v1.
     */
    data class Custom (
        val v1: PrivateString
    ) : StateEventType() {
        override fun toString(): String =
    FfiConverterString.lift(uniffiRustCall() { status -> UniffiLib.uniffi_ruma_events_fn_method_stateeventtype_uniffi_trait_display(FfiConverterTypeStateEventType.lower(this@Custom), status) }
    )

    // Any StateEventType can be compared with a Custom, not just another Custom.
    override fun equals(other: Any?): Boolean {
        if (other !is StateEventType) {
            return false
        }
        return FfiConverterBoolean.lift(uniffiRustCall() { status -> UniffiLib.uniffi_ruma_events_fn_method_stateeventtype_uniffi_trait_eq_eq(FfiConverterTypeStateEventType.lower(this@Custom), FfiConverterTypeStateEventType.lower(other), status) }
            )
    }

    override fun hashCode(): Int = FfiConverterULong.lift(uniffiRustCall() { status -> UniffiLib.uniffi_ruma_events_fn_method_stateeventtype_uniffi_trait_hash(FfiConverterTypeStateEventType.lower(this@Custom), status) }
    ).toInt()
    companion object
    }
    object BeaconInfo: StateEventType()
    object CallMember: StateEventType()
    object MemberHints: StateEventType()
    object PolicyRuleRoom: StateEventType()
    object PolicyRuleServer: StateEventType()
    object PolicyRuleUser: StateEventType()
    object RoomAvatar: StateEventType()
    object RoomCanonicalAlias: StateEventType()
    object RoomCreate: StateEventType()
    object RoomEncryption: StateEventType()
    object RoomGuestAccess: StateEventType()
    object RoomHistoryVisibility: StateEventType()
    object RoomImagePack: StateEventType()
    object RoomJoinRules: StateEventType()
    object RoomLanguage: StateEventType()
    object RoomMember: StateEventType()
    object RoomName: StateEventType()
    object RoomPinnedEvents: StateEventType()
    object RoomPolicy: StateEventType()
    object RoomPowerLevels: StateEventType()
    object RoomRetention: StateEventType()
    object RoomServerAcl: StateEventType()
    object RoomThirdPartyInvite: StateEventType()
    object RoomTombstone: StateEventType()
    object RoomTopic: StateEventType()
    object SpaceChild: StateEventType()
    object SpaceParent: StateEventType()
}
