/*
 * Callback told of a ClientException together with the id of the room it concerns.
 */
package org.matrix.rustcomponents.sdk

interface SendQueueRoomErrorListener {
    fun onError(roomId: String, error: ClientException)

    companion object
}
