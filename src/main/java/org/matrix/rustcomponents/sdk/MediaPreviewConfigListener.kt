/*
 * Callback interface that is handed a MediaPreviewConfig, possibly null, through onChange.
 */
package org.matrix.rustcomponents.sdk

interface MediaPreviewConfigListener {
    fun onChange(mediaPreviewConfig: MediaPreviewConfig?)

    companion object
}
