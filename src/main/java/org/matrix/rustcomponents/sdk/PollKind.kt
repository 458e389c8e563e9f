/*
 * Poll kind, DISCLOSED or UNDISCLOSED, used by PollData and by MsgLikeKind.Poll.
 */
package org.matrix.rustcomponents.sdk

enum class PollKind {
    DISCLOSED,
    UNDISCLOSED;

    companion object
}
