/*
 * Pairs a userId with a new powerLevel, given as a signed Long.
 */
package org.matrix.rustcomponents.sdk

data class UserPowerLevelUpdate (
    var userId: String,
    var powerLevel: Long) {
    
    companion object
}
