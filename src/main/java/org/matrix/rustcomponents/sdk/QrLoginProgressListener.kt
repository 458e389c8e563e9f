/*
 * Callback that receives each QrLoginProgress state as the login reports it.
 */
package org.matrix.rustcomponents.sdk

public interface QrLoginProgressListener {
    fun onUpdate(state: QrLoginProgress)
    
    companion object
}
