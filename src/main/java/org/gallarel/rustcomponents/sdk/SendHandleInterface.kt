package org.gallarel.rustcomponents.sdk

interface SendHandleInterface {
    companion object
}
