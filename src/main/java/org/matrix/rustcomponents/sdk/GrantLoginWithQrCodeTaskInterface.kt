package org.matrix.rustcomponents.sdk

/**
 * Implemented by GrantLoginWithQrCodeTask.
 */
interface GrantLoginWithQrCodeTaskInterface {
    /**
     * Empty companion for extension functions on this interface.
     */
    companion object
}
