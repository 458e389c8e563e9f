/*
 * Callback that receives each ThreadListPaginationState from the matrix_sdk_ui package.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.ThreadListPaginationState

interface ThreadListPaginationStateListener {
    fun onUpdate(state: ThreadListPaginationState)

    companion object
}
