package org.matrix.rustcomponents.sdk

/**
 * Implemented by GrantLoginWithQrCodeHandler.
 */
interface GrantLoginWithQrCodeHandlerInterface {
    /**
     * Empty companion for extension functions on this interface.
     */
    companion object
}
