package org.gallarel.rustcomponents.sdk

data class AbstractProgress (
    var `current`: ULong,
    var `total`: ULong
) {
    companion object
}
