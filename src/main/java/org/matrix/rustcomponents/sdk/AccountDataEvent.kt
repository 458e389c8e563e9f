package org.matrix.rustcomponents.sdk

/**
 * A global account data event, as reported to an AccountDataListener.
 */
sealed class AccountDataEvent {
    data class Direct(val `map`: Map<String, List<String>>) : AccountDataEvent()

    data class IdentityServer(val `baseUrl`: String?) : AccountDataEvent()

    data class IgnoredUserList(val `ignoredUsers`: Map<String, IgnoredUser>) : AccountDataEvent()

    data class PushRules(val `rules`: Ruleset) : AccountDataEvent()

    data class SecretStorageDefaultKey(val `keyId`: String) : AccountDataEvent()

    data class SecretStorageKey(val `keyId`: String, val `name`: String?, val `algorithm`: SecretStorageEncryptionAlgorithm, val `passphrase`: PassPhrase?) : AccountDataEvent()

    companion object
}
