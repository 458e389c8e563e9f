package org.gallarel.rustcomponents.sdk

interface TimelineEventInterface {
    companion object
}
