package org.gallarel.rustcomponents.sdk

data class Receipt (
    var timestamp: ULong?) {
    
    companion object
}
