package org.gallarel.rustcomponents.sdk

/**
 * Implemented by UserIdentity.
 */
interface UserIdentityInterface {
    companion object
}
