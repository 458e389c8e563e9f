package org.matrix.rustcomponents.sdk

/**
 * Keeps the session outside the SDK: the SDK reads it back and hands over refreshed tokens.
 */
interface ClientSessionDelegate {
    /**
     * Only retrieval is declared to throw ClientException; saving declares no exception.
     */
    @Throws(ClientException::class)
    fun retrieveSessionFromKeychain(userId: String): Session

    fun saveSessionInKeychain(session: Session)

    companion object
}
