package org.gallarel.rustcomponents.sdk

data class UserCall (
    var callJoinedTs: ULong?) {
    
    companion object
}
