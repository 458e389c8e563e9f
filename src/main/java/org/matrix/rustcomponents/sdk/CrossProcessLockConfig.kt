package org.matrix.rustcomponents.sdk

/**
 * Whether several processes share the store; MultiProcess names this process as lock holder.
 */
sealed class CrossProcessLockConfig {
    /**
     * holderName identifies this process among those sharing the same store lock.
     */
    data class MultiProcess(val `holderName`: String) : CrossProcessLockConfig()

    object SingleProcess : CrossProcessLockConfig()

    companion object
}
