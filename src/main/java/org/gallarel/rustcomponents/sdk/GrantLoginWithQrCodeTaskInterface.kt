package org.gallarel.rustcomponents.sdk

/**
 * Implemented by GrantLoginWithQrCodeTask.
 */
interface GrantLoginWithQrCodeTaskInterface {
    companion object
}
