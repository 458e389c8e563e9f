package org.gallarel.rustcomponents.sdk

data class UserReceipt (
    var eventId: String,
    var receipt: Receipt) {
    
    companion object
}
