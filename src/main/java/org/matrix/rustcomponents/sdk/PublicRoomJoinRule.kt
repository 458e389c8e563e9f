/*
 * Join rule of a public room: PUBLIC or KNOCK.
 */
package org.matrix.rustcomponents.sdk

enum class PublicRoomJoinRule {
    PUBLIC,
    KNOCK;

    companion object
}
