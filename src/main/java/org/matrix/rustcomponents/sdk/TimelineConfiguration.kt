/*
 * Settings bundle for a timeline: focus, filter, an optional internalIdPrefix, date divider mode,
 * read receipt tracking and the reportUtds flag.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.TimelineReadReceiptTracking

data class TimelineConfiguration (
    var `focus`: TimelineFocus,
    var `filter`: TimelineFilter,
    var `internalIdPrefix`: String?,
    var `dateDividerMode`: DateDividerMode,
    var `trackReadReceipts`: TimelineReadReceiptTracking,
    var `reportUtds`: Boolean
) {
    companion object
}
