package org.matrix.rustcomponents.sdk

/**
 * Only cancel is called; destroy comes from Disposable.
 */
interface TaskHandleInterface {
    fun `cancel`()

    companion object
}
