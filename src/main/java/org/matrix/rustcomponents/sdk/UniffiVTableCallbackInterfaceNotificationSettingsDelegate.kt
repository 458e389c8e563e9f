/*
 * Mirrors in JNA a native table of three callbacks: free, clone and settingsDidChange.
 * uniffiSetValue copies all three from another table, and UniffiByValue passes the same layout by
 * value instead of by pointer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "settingsDidChange")
internal open class UniffiVTableCallbackInterfaceNotificationSettingsDelegate(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var settingsDidChange: UniffiCallbackInterfaceNotificationSettingsDelegateMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        settingsDidChange: UniffiCallbackInterfaceNotificationSettingsDelegateMethod0? = null,
    ): UniffiVTableCallbackInterfaceNotificationSettingsDelegate(uniffiFree,uniffiClone,settingsDidChange,), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceNotificationSettingsDelegate) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        settingsDidChange = other.settingsDidChange
    }

}
