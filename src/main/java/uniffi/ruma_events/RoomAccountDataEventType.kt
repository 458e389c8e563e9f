package uniffi.ruma_events

/**
 * Each case must appear in destroy's `when`; only Custom holds a value that needs destroying.
 */
sealed class RoomAccountDataEventType: Disposable
     {
    object Tag : RoomAccountDataEventType()
    
    object FullyRead : RoomAccountDataEventType()
    
    object MarkedUnread : RoomAccountDataEventType()
    
    object UnstableMarkedUnread : RoomAccountDataEventType()
    
    object MediaPreviewConfig : RoomAccountDataEventType()
    
    object UnstableMediaPreviewConfig : RoomAccountDataEventType()
    
    object SpaceOrder : RoomAccountDataEventType()
    
    // Declaring toString, equals and hashCode here stops Kotlin from generating field-based
    // versions that could disagree with the Rust result.
    data class Custom(
        val v1: PrivateString
        ) : RoomAccountDataEventType() {
        public companion object {}

        // Formatting, equality and hashing go through the Rust side, as for the other cases.
        override fun toString(): String = super.toString()

        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = super.hashCode()
        
    }
    
    companion object {}

    override fun destroy() {
        when(this) { is RoomAccountDataEventType.Tag -> {
                // No-op because the object has no resources to clean up.
            }
            is RoomAccountDataEventType.FullyRead -> {
                // No-op because the object has no resources to clean up.
            }
            is RoomAccountDataEventType.MarkedUnread -> {
                // No-op because the object has no resources to clean up.
            }
            is RoomAccountDataEventType.UnstableMarkedUnread -> {
                // No-op because the object has no resources to clean up.
            }
            is RoomAccountDataEventType.MediaPreviewConfig -> {
                // No-op because the object has no resources to clean up.
            }
            is RoomAccountDataEventType.UnstableMediaPreviewConfig -> {
                // No-op because the object has no resources to clean up.
            }
            is RoomAccountDataEventType.SpaceOrder -> {
                // No-op because the object has no resources to clean up.
            }
            is RoomAccountDataEventType.Custom -> {
                // Custom is the only case that owns a value, so it is the only one with anything
                // to release.
                Disposable.destroy(this.v1)
            }
        }.let { /* using the `when` as an expression keeps it exhaustive */ }
    }
    
    override fun toString(): String {
        val status = UniffiRustCallStatus()
        // The whole value is converted for every call, so each toString crosses into Rust; a Rust
        // panic surfaces as InternalException.
        val value = UniffiLib.uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_display(FfiConverterTypeRoomAccountDataEventType.lower(this), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return FfiConverterString.lift(value)
    }
    
    override fun equals(other: Any?): Boolean {
        // Null and foreign types return false without a call into Rust.
        if(other !is RoomAccountDataEventType) {
            return false
        }
        
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_eq_eq(FfiConverterTypeRoomAccountDataEventType.lower(this),FfiConverterTypeRoomAccountDataEventType.lower(other), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return FfiConverterBoolean.lift(value)
    }
    override fun hashCode(): Int {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_hash(FfiConverterTypeRoomAccountDataEventType.lower(this), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        // Rust returns an unsigned 64-bit hash; toInt keeps only the low 32 bits, so 0x1_0000_0005
        // becomes 5.
        return FfiConverterULong.lift(value).toInt()
    }
    

    
}
