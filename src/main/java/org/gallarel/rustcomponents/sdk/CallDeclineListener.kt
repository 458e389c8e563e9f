package org.gallarel.rustcomponents.sdk

fun interface CallDeclineListener {
    fun call(declinerUserId: String)

    companion object
}
