package org.gallarel.rustcomponents.sdk

/**
 * Implemented by GrantLoginWithQrCodeHandler.
 */
interface GrantLoginWithQrCodeHandlerInterface {
    companion object
}
