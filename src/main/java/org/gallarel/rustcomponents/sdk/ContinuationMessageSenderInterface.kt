package org.gallarel.rustcomponents.sdk

interface ContinuationMessageSenderInterface {
    companion object
}
