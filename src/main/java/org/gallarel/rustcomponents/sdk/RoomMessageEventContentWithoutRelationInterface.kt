package org.gallarel.rustcomponents.sdk

interface RoomMessageEventContentWithoutRelationInterface {
    companion object
}
