/*
 * Holds the room notification power level as an Int.
 */
package org.matrix.rustcomponents.sdk

data class NotificationPowerLevels (
    var room: Int) {
    
    companion object
}
