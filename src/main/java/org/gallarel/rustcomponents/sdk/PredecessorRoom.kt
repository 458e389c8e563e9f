package org.gallarel.rustcomponents.sdk

data class PredecessorRoom (
    var roomId: String) {
    
    companion object
}
