package org.matrix.rustcomponents.sdk

interface AccountDataListener {
    fun onChange(event: AccountDataEvent)

    companion object
}
