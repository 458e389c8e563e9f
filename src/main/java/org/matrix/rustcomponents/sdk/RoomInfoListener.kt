/*
 * Single-method callback receiving a RoomInfo value; usable as a lambda.
 */
package org.matrix.rustcomponents.sdk

fun interface RoomInfoListener {
    fun call(roomInfo: RoomInfo)

    companion object
}
