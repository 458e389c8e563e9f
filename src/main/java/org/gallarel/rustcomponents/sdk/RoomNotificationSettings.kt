package org.gallarel.rustcomponents.sdk

data class RoomNotificationSettings (
    var mode: RoomNotificationMode,
    var isDefault: Boolean) {
    
    companion object
}
