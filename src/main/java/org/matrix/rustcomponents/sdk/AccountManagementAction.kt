package org.matrix.rustcomponents.sdk

/**
 * A page of the account management web UI to open, with the device it is about where needed.
 */
sealed class AccountManagementAction {
    object Profile : AccountManagementAction()

    object SessionsList : AccountManagementAction()

    data class SessionView(val `deviceId`: String) : AccountManagementAction()

    data class SessionEnd(val `deviceId`: String) : AccountManagementAction()

    object AccountDeactivate : AccountManagementAction()

    object CrossSigningReset : AccountManagementAction()

    companion object
}
