/*
 * Converts the AccountDataEvent sealed type to and from a byte buffer. read maps a tag from 1 to 6
 * onto a variant and reads its fields. write emits the matching tag and fields. allocationSize
 * adds 4 for the tag to the sizes of those same fields. All three methods must keep the same tag
 * numbers and field order, or data read back lands in the wrong variant or fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// A 4-byte variant tag, then the variant's fields in declaration order.
public object FfiConverterTypeAccountDataEvent: FfiConverterRustBuffer<AccountDataEvent> {
    override fun read(buf: ByteBuffer): AccountDataEvent {
        // Tags outside 1 to 6 throw RuntimeException; the tag is consumed before the check.
        return when (buf.getInt()) {
            1 -> AccountDataEvent.Direct(
                FfiConverterMapStringSequenceString.read(buf),
            )
            2 -> AccountDataEvent.IdentityServer(
                FfiConverterOptionalString.read(buf),
            )
            3 -> AccountDataEvent.IgnoredUserList(
                FfiConverterMapStringTypeIgnoredUser.read(buf),
            )
            4 -> AccountDataEvent.PushRules(
                FfiConverterTypeRuleset.read(buf),
            )
            5 -> AccountDataEvent.SecretStorageDefaultKey(
                FfiConverterString.read(buf),
            )
            // SecretStorageKey reads four fields in a fixed order, keyId, name, algorithm, then
            // passphrase, which is the same order write uses.
            6 -> AccountDataEvent.SecretStorageKey(
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterTypeSecretStorageEncryptionAlgorithm.read(buf),
                FfiConverterOptionalTypePassPhrase.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This is an upper bound built from each field's own bound. A SecretStorageDefaultKey with
     * keyId "abc" gives 4 + (4 + 3 × 3) = 17, though write puts only 4 + 4 + 3 = 11 bytes.
     */
    override fun allocationSize(value: AccountDataEvent) = when (value) {
        is AccountDataEvent.Direct -> 4UL + FfiConverterMapStringSequenceString.allocationSize(value.`map`)
        is AccountDataEvent.IdentityServer -> 4UL + FfiConverterOptionalString.allocationSize(value.`baseUrl`)
        is AccountDataEvent.IgnoredUserList -> 4UL + FfiConverterMapStringTypeIgnoredUser.allocationSize(value.`ignoredUsers`)
        is AccountDataEvent.PushRules -> 4UL + FfiConverterTypeRuleset.allocationSize(value.`rules`)
        is AccountDataEvent.SecretStorageDefaultKey -> 4UL + FfiConverterString.allocationSize(value.`keyId`)
        is AccountDataEvent.SecretStorageKey -> 4UL + FfiConverterString.allocationSize(value.`keyId`) + FfiConverterOptionalString.allocationSize(value.`name`) + FfiConverterTypeSecretStorageEncryptionAlgorithm.allocationSize(value.`algorithm`) + FfiConverterOptionalTypePassPhrase.allocationSize(value.`passphrase`)
    }

    /**
     * If the buffer has less room than these puts need, ByteBuffer throws BufferOverflowException
     * partway through, leaving a tag without its fields.
     */
    override fun write(value: AccountDataEvent, buf: ByteBuffer) {
        when (value) {
            is AccountDataEvent.Direct -> {
                buf.putInt(1)
                FfiConverterMapStringSequenceString.write(value.`map`, buf)
            }
            is AccountDataEvent.IdentityServer -> {
                buf.putInt(2)
                FfiConverterOptionalString.write(value.`baseUrl`, buf)
            }
            is AccountDataEvent.IgnoredUserList -> {
                buf.putInt(3)
                FfiConverterMapStringTypeIgnoredUser.write(value.`ignoredUsers`, buf)
            }
            is AccountDataEvent.PushRules -> {
                buf.putInt(4)
                FfiConverterTypeRuleset.write(value.`rules`, buf)
            }
            is AccountDataEvent.SecretStorageDefaultKey -> {
                buf.putInt(5)
                FfiConverterString.write(value.`keyId`, buf)
            }
            is AccountDataEvent.SecretStorageKey -> {
                // Tag 6 carries the most fields; the optional name and passphrase still go through
                // their optional converters when they are null.
                buf.putInt(6)
                FfiConverterString.write(value.`keyId`, buf)
                FfiConverterOptionalString.write(value.`name`, buf)
                FfiConverterTypeSecretStorageEncryptionAlgorithm.write(value.`algorithm`, buf)
                FfiConverterOptionalTypePassPhrase.write(value.`passphrase`, buf)
            }
        }
    }
}
