package org.gallarel.rustcomponents.sdk

enum class SyncServiceState {
    IDLE,
    RUNNING,
    TERMINATED,
    ERROR,
    OFFLINE;

    companion object
}
