/*
 * Two divider modes only: DAILY and MONTHLY, with no default.
 */
package org.matrix.rustcomponents.sdk

enum class DateDividerMode {
    DAILY,
    MONTHLY;

    companion object
}
