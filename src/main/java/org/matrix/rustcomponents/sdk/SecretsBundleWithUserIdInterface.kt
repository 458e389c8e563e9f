package org.matrix.rustcomponents.sdk

/**
 * Implemented by SecretsBundleWithUserId.
 */
interface SecretsBundleWithUserIdInterface {
    /**
     * Declares no methods; SecretsBundleWithUserId implements it.
     */
    companion object
}
