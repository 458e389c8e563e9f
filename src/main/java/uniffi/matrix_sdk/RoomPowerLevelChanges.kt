/*
 * Holds optional power-level numbers, one per room action or event kind, and every field defaults
 * to null.
 */
package uniffi.matrix_sdk

/**
 * Every field is a nullable Long with a null default, so a caller can build an instance that names
 * only the values it sets.
 */
data class RoomPowerLevelChanges (
    var `ban`: kotlin.Long? = null, 
    var `invite`: kotlin.Long? = null, 
    var `kick`: kotlin.Long? = null, 
    var `redact`: kotlin.Long? = null, 
    var `eventsDefault`: kotlin.Long? = null, 
    var `stateDefault`: kotlin.Long? = null, 
    var `usersDefault`: kotlin.Long? = null, 
    var `roomName`: kotlin.Long? = null, 
    var `roomAvatar`: kotlin.Long? = null, 
    var `roomTopic`: kotlin.Long? = null, 
    var `spaceChild`: kotlin.Long? = null, 
    var `beacon`: kotlin.Long? = null, 
    var `beaconInfo`: kotlin.Long? = null
) {
    /**
     * The empty companion object lets other code add extension members to the type.
     */
    companion object;
}
