/*
 * Read receipt holding an optional ULong timestamp.
 */
package org.matrix.rustcomponents.sdk

data class Receipt (
    var timestamp: ULong?) {
    
    companion object
}
