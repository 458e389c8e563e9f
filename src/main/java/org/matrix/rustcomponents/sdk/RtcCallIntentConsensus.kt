/*
 * How far an RtcCallIntent is agreed on: Full with one intent, Partial with counts, or None.
 */
package org.matrix.rustcomponents.sdk

sealed class RtcCallIntentConsensus {
    data class Full(val v1: RtcCallIntent) : RtcCallIntentConsensus() {
        companion object
    }

    /**
     * For example, 2 agreeing out of 3 gives agreeingCount 2 and totalCount 3.
     */
    data class Partial(val intent: RtcCallIntent, val agreeingCount: ULong, val totalCount: ULong) : RtcCallIntentConsensus() {
        companion object
    }

    object None : RtcCallIntentConsensus()

    companion object
}
