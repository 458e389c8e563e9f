package org.matrix.rustcomponents.sdk

/**
 * State of the room key backup of this device.
 */
enum class BackupState {
    /**
     * UNKNOWN is one of the values, so code must handle it alongside the other states.
     */
    UNKNOWN,
    CREATING,
    ENABLING,
    RESUMING,
    ENABLED,
    DOWNLOADING,
    DISABLING,
    ;
    companion object
}
