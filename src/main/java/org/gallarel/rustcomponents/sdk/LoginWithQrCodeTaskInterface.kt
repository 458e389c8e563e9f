package org.gallarel.rustcomponents.sdk

/**
 * Implemented by LoginWithQrCodeTask.
 */
interface LoginWithQrCodeTaskInterface {
    companion object
}
