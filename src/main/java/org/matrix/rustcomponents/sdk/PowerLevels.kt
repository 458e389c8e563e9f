/*
 * Room power levels in which each threshold is an optional Int, with per-user and per-event maps
 * keyed by string.
 */
package org.matrix.rustcomponents.sdk

data class PowerLevels (
    var usersDefault: Int?,
    var eventsDefault: Int?,
    var stateDefault: Int?,
    var ban: Int?,
    var kick: Int?,
    var redact: Int?,
    var invite: Int?,
    var notifications: NotificationPowerLevels?,
    var users: Map<String, Int>,
    var events: Map<String, Int>) {
    
    companion object
}
