/*
 * Six fixed constants; ordinals follow the order declared below.
 */
package org.matrix.rustcomponents.sdk

enum class TraceLogPacks {
    EVENT_CACHE,
    SEND_QUEUE,
    TIMELINE,
    NOTIFICATION_CLIENT,
    SYNC_PROFILING,
    LATEST_EVENTS;

    companion object
}
