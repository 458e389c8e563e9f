/*
 * Wraps a single tag name string in its own type.
 */
package org.matrix.rustcomponents.sdk

data class UserTagName (
    var name: String) {
    
    companion object
}
