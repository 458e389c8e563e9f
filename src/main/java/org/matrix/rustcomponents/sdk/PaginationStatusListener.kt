/*
 * Callback that receives PaginationStatus values, a type from the matrix_sdk module.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk.PaginationStatus

interface PaginationStatusListener {
    fun onUpdate(status: PaginationStatus)

    companion object
}
