package org.matrix.rustcomponents.sdk

/**
 * Implemented by UserIdentity.
 */
interface UserIdentityInterface {
    /**
     * The companion is empty; it only gives companion extensions a target.
     */
    companion object
}
