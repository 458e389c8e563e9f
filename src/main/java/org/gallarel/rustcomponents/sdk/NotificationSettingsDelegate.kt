package org.gallarel.rustcomponents.sdk

interface NotificationSettingsDelegate {
    fun settingsDidChange()

    companion object
}
