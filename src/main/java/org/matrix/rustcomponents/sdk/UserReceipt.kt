/*
 * Pairs an eventId string with a Receipt value for a user.
 */
package org.matrix.rustcomponents.sdk

data class UserReceipt (
    var eventId: String,
    var receipt: Receipt) {
    
    companion object
}
