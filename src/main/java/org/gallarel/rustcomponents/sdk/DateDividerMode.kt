package org.gallarel.rustcomponents.sdk

enum class DateDividerMode {
    DAILY,
    MONTHLY;

    companion object
}
