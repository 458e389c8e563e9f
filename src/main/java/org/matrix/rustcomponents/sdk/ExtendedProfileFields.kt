package org.matrix.rustcomponents.sdk

/**
 * Whether the server allows extra profile fields, and which ones.
 */
data class ExtendedProfileFields(
    var `enabled`: Boolean,
    var `allowed`: List<String>?,
    var `disallowed`: List<String>?,
) {
    /**
     * A null allowed or disallowed list is a different value from an empty list.
     */
    companion object
}
