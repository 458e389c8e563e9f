/*
 * Marker interface for the message content wrapper; it declares no members.
 */
package org.matrix.rustcomponents.sdk

interface RoomMessageEventContentWithoutRelationInterface {
    companion object
}
