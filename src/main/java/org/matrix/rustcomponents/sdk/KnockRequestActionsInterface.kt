/*
 * Four suspending operations; both decline variants take an optional reason string.
 */
package org.matrix.rustcomponents.sdk

interface KnockRequestActionsInterface {
    suspend fun accept()

    suspend fun decline(reason: String?)

    suspend fun declineAndBan(reason: String?)

    suspend fun markAsSeen()

    companion object
}
