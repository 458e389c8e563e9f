package org.matrix.rustcomponents.sdk

/**
 * No members are called yet.
 */
interface CheckCodeSenderInterface {
    /**
     * Empty interface, so fake implementations need to override nothing.
     */
    companion object
}
