package org.matrix.rustcomponents.sdk

/**
 * No members are called yet.
 */
interface HomeserverLoginDetailsInterface {
    /**
     * Empty companion for extension functions on this interface.
     */
    companion object
}
