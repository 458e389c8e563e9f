/*
 * Calls a Timeline offers. addListener, paginateBackwards, retrySend and send suspend, while
 * createMessageContent and retryDecryption return directly, and createMessageContent may return
 * null.
 */
package org.matrix.rustcomponents.sdk

interface TimelineInterface {
    suspend fun `addListener`(`listener`: TimelineListener): TaskHandle

    fun `createMessageContent`(`msgType`: MessageType): RoomMessageEventContentWithoutRelation?

    suspend fun `paginateBackwards`(`numEvents`: UShort): Boolean

    fun `retryDecryption`(`sessionIds`: List<String>)

    suspend fun `retrySend`(`eventOrTransactionId`: EventOrTransactionId, `target`: SendTarget)

    suspend fun `send`(`msg`: RoomMessageEventContentWithoutRelation): SendHandle

    companion object
}
