/*
 * Mutable record pairing a space room with two boolean flags.
 */
package org.matrix.rustcomponents.sdk

data class LeaveSpaceRoom (
    var spaceRoom: SpaceRoom,
    var isLastOwner: Boolean,
    var areCreatorsPrivileged: Boolean) {
    
    companion object
}
