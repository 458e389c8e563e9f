package org.gallarel.rustcomponents.sdk

interface ProfileListener {
    fun onUpdate(profile: UserProfile)

    companion object
}
