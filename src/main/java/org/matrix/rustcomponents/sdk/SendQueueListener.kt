/*
 * Callback that receives each RoomSendQueueUpdate through onUpdate; implementers supply the
 * handling.
 */
package org.matrix.rustcomponents.sdk

interface SendQueueListener {
    fun onUpdate(update: RoomSendQueueUpdate)

    companion object
}
