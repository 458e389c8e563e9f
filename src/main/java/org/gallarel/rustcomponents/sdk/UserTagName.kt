package org.gallarel.rustcomponents.sdk

data class UserTagName (
    var name: String) {
    
    companion object
}
