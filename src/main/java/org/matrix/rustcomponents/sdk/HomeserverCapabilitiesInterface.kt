/*
 * Suspending capability queries against a homeserver; all methods except two return Boolean flags.
 */
package org.matrix.rustcomponents.sdk

interface HomeserverCapabilitiesInterface {
    
    suspend fun canChangeDisplayname(): Boolean
    
    suspend fun canChangeAvatar(): Boolean
    
    suspend fun canChangePassword(): Boolean
    
    suspend fun canChangeThirdpartyIds(): Boolean
    
    suspend fun canGetLoginToken(): Boolean
    
    suspend fun forgetsRoomWhenLeaving(): Boolean
    
    /**
     * Suspends without returning any value.
     */
    suspend fun refresh()
    
    /**
     * Returns a structured ExtendedProfileFields result instead of a flag.
     */
    suspend fun extendedProfileFields(): ExtendedProfileFields

    companion object
}
