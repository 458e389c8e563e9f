package org.gallarel.rustcomponents.sdk

interface MediaSourceInterface {
    fun `toJson`(): String

    companion object
}
