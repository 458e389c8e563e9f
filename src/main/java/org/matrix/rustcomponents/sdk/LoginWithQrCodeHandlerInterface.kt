/*
 * Declares two QR login calls, generate and scan, each taking a progress listener and returning a
 * LoginWithQrCodeTask.
 */
package org.matrix.rustcomponents.sdk

public interface LoginWithQrCodeHandlerInterface {
    
    fun `generate`(`progressListener`: GeneratedQrLoginProgressListener): LoginWithQrCodeTask
    
    /**
     * Unlike generate, scan also takes QrCodeData as input.
     */
    fun `scan`(`qrCodeData`: QrCodeData, `progressListener`: QrLoginProgressListener): LoginWithQrCodeTask
    
    companion object
}
