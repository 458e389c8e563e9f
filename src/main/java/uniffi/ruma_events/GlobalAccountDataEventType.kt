/*
 * Represents a global account data event type as a sealed hierarchy of eleven payload-free
 * singletons and two data classes that carry a value, and hands display, equality and hashing to
 * the native ruma_events library. Each of those three operations lowers the value through
 * FfiConverterTypeGlobalAccountDataEventType, calls the matching native function inside
 * uniffiRustCall, and lifts the returned value back into a Kotlin type. destroy releases only the
 * payloads of the two value-carrying variants.
 */
package uniffi.ruma_events

sealed class GlobalAccountDataEventType: Disposable  {
    
    override fun destroy() {
        // Only SecretStorageKey and Custom hold a payload, so they are the only branches that call
        // Disposable.destroy; every other branch has nothing to release.
        when(this) {
            is Custom -> {
                Disposable.destroy(
                    this.v1)
            }
            is IgnoredUserList -> {
                // Nothing to destroy
            }
            is PushRules -> {
                // Nothing to destroy
            }
            is SecretStorageDefaultKey -> {
                // Nothing to destroy
            }
            is SecretStorageKey -> {
                Disposable.destroy(
                    this.v1)
            }
            is ImagePackRooms -> {
                // Nothing to destroy
            }
            is InvitePermissionConfig -> {
                // Nothing to destroy
            }
            is UnstableMediaPreviewConfig -> {
                // Nothing to destroy
            }
            is MediaPreviewConfig -> {
                // Nothing to destroy
            }
            is RecentEmoji -> {
                // Nothing to destroy
            }
            is IdentityServer -> {
                // Nothing to destroy
            }
            is Direct -> {
                // Nothing to destroy
            }
            is KeyBackup -> {
                // Nothing to destroy
            }
        }
    }
    override fun toString(): String {
        // The value is lowered, uniffiRustCall supplies the _status argument to the native display
        // function, and the returned buffer is lifted as a String.
        return FfiConverterString.lift(uniffiRustCall() { _status -> 
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_display(
        FfiConverterTypeGlobalAccountDataEventType.lower(this)
        , _status)
}
)
    }
    override fun equals(other: Any?): Boolean {
        // Anything that is not a GlobalAccountDataEventType, null included, yields false before
        // any native call; otherwise both sides are lowered and the native eq_eq result decides.
        if (other !is GlobalAccountDataEventType) return false
        return FfiConverterBoolean.lift(uniffiRustCall() { _status -> 
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_eq_eq(
        FfiConverterTypeGlobalAccountDataEventType.lower(this),
        FfiConverterTypeGlobalAccountDataEventType.lower(other)
        , _status)
}
)
    }
    override fun hashCode(): Int {
        // The native hash is lifted as a ULong, and toInt keeps only its low 32 bits, so
        // 0x1_0000_0005 becomes 5.
        return FfiConverterULong.lift(uniffiRustCall() { _status -> 
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_hash(
        FfiConverterTypeGlobalAccountDataEventType.lower(this)
        , _status)
}
).toInt()
    }
    

    /**
     * Payload-free variants are plain objects, so they inherit the native-backed toString, equals
     * and hashCode declared above.
     */
    object PushRules : GlobalAccountDataEventType() {
    }
    
    object IgnoredUserList : GlobalAccountDataEventType() {
    }
    
    object SecretStorageDefaultKey : GlobalAccountDataEventType() {
    }
    
    /**
     * A data class would otherwise generate its own toString, equals and hashCode from v1, so
     * these are declared again to keep routing through the native functions like the sealed
     * parent.
     */
    data class SecretStorageKey(val v1: String) : GlobalAccountDataEventType() {
        /**
         * The empty companion lets extension functions be declared on SecretStorageKey itself.
         */
        companion object {}
    
        override fun toString(): String {
            return FfiConverterString.lift(uniffiRustCall() { _status -> 
        UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_display(
            FfiConverterTypeGlobalAccountDataEventType.lower(this@SecretStorageKey)
            , _status)
    }
    )
        }
        override fun equals(other: Any?): Boolean {
            // Any variant may be compared, not only SecretStorageKey; the native eq_eq decides the
            // result.
            if (other !is GlobalAccountDataEventType) return false
            return FfiConverterBoolean.lift(uniffiRustCall() { _status -> 
        UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_eq_eq(
            FfiConverterTypeGlobalAccountDataEventType.lower(this@SecretStorageKey),
            FfiConverterTypeGlobalAccountDataEventType.lower(other)
            , _status)
    }
    )
        }
        override fun hashCode(): Int {
            // Truncated to Int in the same way as the parent hashCode.
            return FfiConverterULong.lift(uniffiRustCall() { _status -> 
        UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_hash(
            FfiConverterTypeGlobalAccountDataEventType.lower(this@SecretStorageKey)
            , _status)
    }
    ).toInt()
        }
        
    }
    
    object KeyBackup : GlobalAccountDataEventType() {
    }
    
    object Direct : GlobalAccountDataEventType() {
    }
    
    object IdentityServer : GlobalAccountDataEventType() {
    }
    
    object RecentEmoji : GlobalAccountDataEventType() {
    }
    
    object MediaPreviewConfig : GlobalAccountDataEventType() {
    }
    
    object UnstableMediaPreviewConfig : GlobalAccountDataEventType() {
    }
    
    object InvitePermissionConfig : GlobalAccountDataEventType() {
    }
    
    object ImagePackRooms : GlobalAccountDataEventType() {
    }
    
    /**
     * Carries the event type's value as a PrivateString, which destroy hands to
     * Disposable.destroy.
     */
    data class Custom(val v1: PrivateString) : GlobalAccountDataEventType() {
        companion object {}
    
        override fun toString(): String {
            return FfiConverterString.lift(uniffiRustCall() { _status -> 
        UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_display(
            FfiConverterTypeGlobalAccountDataEventType.lower(this@Custom)
            , _status)
    }
    )
        }
        override fun equals(other: Any?): Boolean {
            if (other !is GlobalAccountDataEventType) return false
            return FfiConverterBoolean.lift(uniffiRustCall() { _status -> 
        UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_eq_eq(
            FfiConverterTypeGlobalAccountDataEventType.lower(this@Custom),
            FfiConverterTypeGlobalAccountDataEventType.lower(other)
            , _status)
    }
    )
        }
        override fun hashCode(): Int {
            return FfiConverterULong.lift(uniffiRustCall() { _status -> 
        UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_hash(
            FfiConverterTypeGlobalAccountDataEventType.lower(this@Custom)
            , _status)
    }
    ).toInt()
        }
        
    }
    
    
    /**
     * The empty companion lets extension functions be declared on GlobalAccountDataEventType
     * itself.
     */
    companion object
}
