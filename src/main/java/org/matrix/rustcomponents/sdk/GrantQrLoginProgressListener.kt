/*
 * Callback contract: implementers receive each reported GrantQrLoginProgress state through
 * onUpdate.
 */
package org.matrix.rustcomponents.sdk

interface GrantQrLoginProgressListener {
    fun onUpdate(state: GrantQrLoginProgress)

    companion object
}
