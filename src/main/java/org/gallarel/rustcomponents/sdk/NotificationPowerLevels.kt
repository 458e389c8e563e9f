package org.gallarel.rustcomponents.sdk

data class NotificationPowerLevels (
    var room: Int) {
    
    companion object
}
