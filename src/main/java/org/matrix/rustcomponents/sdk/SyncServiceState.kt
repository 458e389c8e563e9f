/*
 * Five states a sync service can report to its observers.
 */
package org.matrix.rustcomponents.sdk

enum class SyncServiceState {
    IDLE,
    RUNNING,
    TERMINATED,
    ERROR,
    OFFLINE;

    companion object
}
