/*
 * Records which sticky key was removed and the RemovalReason given for it.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_base.RemovalReason

data class StickyEventRemoval (
    var `key`: StickyKey,
    var `reason`: RemovalReason
) {
    companion object
}
