package org.gallarel.rustcomponents.sdk

interface ThreadSummaryInterface {
    companion object
}
