package org.gallarel.rustcomponents.sdk

/**
 * Implemented by SecretsBundleWithUserId.
 */
interface SecretsBundleWithUserIdInterface {
    companion object
}
