package org.matrix.rustcomponents.sdk

data class AbstractProgress (
    var `current`: ULong,
    var `total`: ULong
) {
    companion object
}
