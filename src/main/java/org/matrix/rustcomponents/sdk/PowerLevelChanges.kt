/*
 * Eight room power level thresholds as Long values, all required, used by
 * OtherState.RoomPowerLevels.
 */
package org.matrix.rustcomponents.sdk

data class PowerLevelChanges (
    var ban: Long,
    var kick: Long,
    var eventsDefault: Long,
    var invite: Long,
    var redact: Long,
    var stateDefault: Long,
    var usersDefault: Long,
    var notifications: Long) {
    
    companion object
}
