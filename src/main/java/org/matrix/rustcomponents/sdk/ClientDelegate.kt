package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_common.BackgroundTaskFailureReason

/**
 * Told of authentication failures and of background tasks that stopped.
 */
interface ClientDelegate {
    /**
     * isSoftLogout tells a soft logout apart from other authentication failures.
     */
    fun didReceiveAuthError(isSoftLogout: Boolean)

    fun onBackgroundTaskErrorReport(taskName: String, error: BackgroundTaskFailureReason)

    companion object
}
