package org.gallarel.rustcomponents.sdk

interface LazyTimelineItemProviderInterface {
    companion object
}
