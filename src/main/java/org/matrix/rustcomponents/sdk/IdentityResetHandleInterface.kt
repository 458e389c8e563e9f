/*
 * Contract implemented by IdentityResetHandle; lets tests substitute fakes.
 */
package org.matrix.rustcomponents.sdk

interface IdentityResetHandleInterface {
    
    suspend fun cancel()
    
    fun authType(): CrossSigningResetAuthType
    
    suspend fun reset(auth: AuthData)
    
    companion object
}
