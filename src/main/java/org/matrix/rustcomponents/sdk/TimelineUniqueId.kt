/*
 * Mutable value holder for one string id, compared by value.
 */
package org.matrix.rustcomponents.sdk

data class TimelineUniqueId (
    var `id`: String
) {
    companion object
}
