package org.gallarel.rustcomponents.sdk

interface SendGalleryJoinHandleInterface {
    companion object
}
