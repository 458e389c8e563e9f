package org.matrix.rustcomponents.sdk

/**
 * Implemented by LoginWithQrCodeTask.
 */
interface LoginWithQrCodeTaskInterface {
    /**
     * An empty companion still lets callers declare extension members on the interface.
     */
    companion object
}
