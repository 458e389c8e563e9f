package org.gallarel.rustcomponents.sdk

interface AccountDataListener {
    fun onChange(event: AccountDataEvent)

    companion object
}
