/*
 * Callback that receives a UserProfile through onUpdate.
 */
package org.matrix.rustcomponents.sdk

interface ProfileListener {
    fun onUpdate(profile: UserProfile)

    companion object
}
