/*
 * Contract for MediaSource: serialize the media source to a JSON string.
 */
package org.matrix.rustcomponents.sdk

interface MediaSourceInterface {
    fun `toJson`(): String

    companion object
}
