package org.matrix.rustcomponents.sdk

/**
 * An emoji shown during verification: its symbol and the word that names it.
 */
interface SessionVerificationEmojiInterface {
    /**
     * In SessionVerificationEmoji both throw IllegalStateException once the handle has been freed.
     */
    fun symbol(): String

    fun description(): String

    companion object
}
