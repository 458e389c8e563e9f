/*
 * Marker interface with no members, implemented by LazyTimelineItemProvider.
 */
package org.matrix.rustcomponents.sdk

interface LazyTimelineItemProviderInterface {
    companion object
}
