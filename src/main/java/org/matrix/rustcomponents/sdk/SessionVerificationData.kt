package org.matrix.rustcomponents.sdk

/**
 * The short authentication string both sides compare: emojis with their indices, or decimals.
 */
sealed class SessionVerificationData {
    /**
     * indices is a ByteArray, so equals and hashCode compare it by reference, not content.
     */
    data class Emojis(
        val emojis: List<SessionVerificationEmoji>,
        val indices: ByteArray,
    ) : SessionVerificationData() { companion object }

    data class Decimals(
        val values: List<UShort>,
    ) : SessionVerificationData() { companion object }

    companion object
}
