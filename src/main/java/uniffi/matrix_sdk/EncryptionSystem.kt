/*
 * Models a call's media encryption and converts it to and from RustBuffer bytes.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

/**
 * How a call's media is encrypted; only SharedSecret carries a value.
 */
sealed class EncryptionSystem {
    object Unencrypted : EncryptionSystem()
    object PerParticipantKeys : EncryptionSystem()
    data class SharedSecret(val secret: String) : EncryptionSystem()

    companion object
}

// A 4-byte tag (1 Unencrypted, 2 PerParticipantKeys, 3 SharedSecret), then the secret for tag 3.
public object FfiConverterTypeEncryptionSystem : FfiConverterRustBuffer<EncryptionSystem> {
    override fun read(buf: ByteBuffer): EncryptionSystem {
        // The tag decides the case; only tag 3 reads more, the secret string right after it. Any
        // other tag, for example 0 or 4, throws.
        return when (buf.getInt()) {
            1 -> EncryptionSystem.Unencrypted
            2 -> EncryptionSystem.PerParticipantKeys
            3 -> EncryptionSystem.SharedSecret(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * SharedSecret needs 4 tag bytes plus the string's own size; the two objects need just the
     * tag.
     */
    override fun allocationSize(value: EncryptionSystem): ULong = when (value) {
        is EncryptionSystem.SharedSecret -> 4UL + FfiConverterString.allocationSize(value.secret)
        else -> 4UL
    }

    override fun write(value: EncryptionSystem, buf: ByteBuffer) {
        // Must match read and allocationSize: same tag numbers, and tag before secret.
        when (value) {
            is EncryptionSystem.Unencrypted -> buf.putInt(1)
            is EncryptionSystem.PerParticipantKeys -> buf.putInt(2)
            is EncryptionSystem.SharedSecret -> {
                buf.putInt(3)
                FfiConverterString.write(value.secret, buf)
            }
        }
    }
}
