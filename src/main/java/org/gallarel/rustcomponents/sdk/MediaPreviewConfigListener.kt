package org.gallarel.rustcomponents.sdk

interface MediaPreviewConfigListener {
    fun onChange(mediaPreviewConfig: MediaPreviewConfig?)

    companion object
}
