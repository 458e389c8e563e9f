package org.matrix.rustcomponents.sdk

/**
 * Options for starting dehydrated device handling.
 */
data class StartDehydratedDevicesSettings(
    var createNewKey: Boolean,
    var rehydrate: Boolean,
    var onlyIfKeyCached: Boolean,
) {
    /**
     * Empty companion object for declaring extensions on this settings type.
     */
    companion object
}
