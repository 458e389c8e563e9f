/*
 * Holds a thread subscription's single mutable `automatic` flag as a data class.
 */
package org.matrix.rustcomponents.sdk

data class ThreadSubscription (
    var `automatic`: kotlin.Boolean
) {
    companion object
}
