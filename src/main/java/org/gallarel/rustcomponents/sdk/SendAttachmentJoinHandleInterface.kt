package org.gallarel.rustcomponents.sdk

interface SendAttachmentJoinHandleInterface {
    companion object
}
