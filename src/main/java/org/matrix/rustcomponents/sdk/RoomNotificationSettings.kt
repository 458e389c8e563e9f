/*
 * A room's notification mode, with isDefault telling whether it is the default.
 */
package org.matrix.rustcomponents.sdk

data class RoomNotificationSettings (
    var mode: RoomNotificationMode,
    var isDefault: Boolean) {
    
    companion object
}
