package org.gallarel.rustcomponents.sdk

interface ThreadListServiceInterface {
    companion object
}
