package org.matrix.rustcomponents.sdk

/**
 * What a widget may read and send; read and send hold event filters in their string form.
 */
data class WidgetCapabilities(
    var `read`: List<String>,
    var `send`: List<String>,
    var `requiresClient`: Boolean,
    var `updateDelayedEvent`: Boolean,
    var `sendDelayedEvent`: Boolean,
) {
    /**
     * The companion is empty; it only gives companion extensions a target.
     */
    companion object
}
