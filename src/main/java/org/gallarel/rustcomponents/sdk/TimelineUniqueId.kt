package org.gallarel.rustcomponents.sdk

data class TimelineUniqueId (
    var `id`: String
) {
    companion object
}
