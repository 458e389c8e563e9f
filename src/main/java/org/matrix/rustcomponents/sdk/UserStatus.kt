/*
 * A status made of an emoji and a text, both required.
 */
package org.matrix.rustcomponents.sdk

data class UserStatus(
    var `emoji`: String,
    var `text`: String,
) {
    companion object
}
