/*
 * Tag data holding only an optional order value, which may be null.
 */
package org.matrix.rustcomponents.sdk

data class TagInfo (
    var order: Double?) {
    
    companion object
}
