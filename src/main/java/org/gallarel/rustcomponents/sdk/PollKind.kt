package org.gallarel.rustcomponents.sdk

enum class PollKind {
    DISCLOSED,
    UNDISCLOSED;

    companion object
}
