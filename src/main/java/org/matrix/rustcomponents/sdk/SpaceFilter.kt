package org.matrix.rustcomponents.sdk

// A space offered as a room list filter, with its depth and the ids of the rooms under it.
data class SpaceFilter (
    var spaceRoom: SpaceRoom,
    var level: UByte,
    var descendants: List<String>) {
    
    /**
     * level is a UByte, so a depth is always within 0 to 255.
     */
    companion object
}
