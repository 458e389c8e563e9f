/*
 * Callback with no arguments, fired when the notification settings change.
 */
package org.matrix.rustcomponents.sdk

interface NotificationSettingsDelegate {
    fun settingsDidChange()

    companion object
}
