/*
 * Which thread a receipt applies to: unthreaded, main, or a specific thread event ID.
 */
package org.matrix.rustcomponents.sdk

sealed class ReceiptThread {
    object Unthreaded : ReceiptThread()

    object Main : ReceiptThread()

    data class Thread(val threadEventId: String) : ReceiptThread() {
        companion object
    }

    companion object
}
