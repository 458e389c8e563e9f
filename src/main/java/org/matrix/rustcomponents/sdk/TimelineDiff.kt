/*
 * Timeline change steps named after list operations, each carrying the index, length or
 * TimelineItem values it needs; destroy() passes the current variant's payload to
 * Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

sealed class TimelineDiff: Disposable {
    /**
     * Append and Reset each carry a whole list of items; destroy() passes the list itself to
     * Disposable.destroy.
     */
    data class Append(
        val `values`: List<TimelineItem>
    ) : TimelineDiff() {
        companion object
    }

    object Clear : TimelineDiff()

    data class PushFront(
        val `value`: TimelineItem
    ) : TimelineDiff() {
        companion object
    }

    data class PushBack(
        val `value`: TimelineItem
    ) : TimelineDiff() {
        companion object
    }

    object PopFront : TimelineDiff()

    object PopBack : TimelineDiff()

    data class Insert(
        val `index`: UInt,
        val `value`: TimelineItem
    ) : TimelineDiff() {
        companion object
    }

    data class Set(
        val `index`: UInt,
        val `value`: TimelineItem
    ) : TimelineDiff() {
        companion object
    }

    data class Remove(
        val `index`: UInt
    ) : TimelineDiff() {
        companion object
    }

    data class Truncate(
        val `length`: UInt
    ) : TimelineDiff() {
        companion object
    }

    data class Reset(
        val `values`: List<TimelineItem>
    ) : TimelineDiff() {
        companion object
    }

    /**
     * Clear, PopFront and PopBack carry no payload and do nothing here; the others pass every
     * field, including the UInt index or length, to Disposable.destroy. A new variant needs its
     * own branch here so that its TimelineItem payload is passed on.
     */
    override fun destroy() {
        when (this) {
            is Append -> Disposable.destroy(this.`values`)
            is Clear -> Unit
            is PushFront -> Disposable.destroy(this.`value`)
            is PushBack -> Disposable.destroy(this.`value`)
            is PopFront -> Unit
            is PopBack -> Unit
            is Insert -> Disposable.destroy(this.`index`, this.`value`)
            is Set -> Disposable.destroy(this.`index`, this.`value`)
            is Remove -> Disposable.destroy(this.`index`)
            is Truncate -> Disposable.destroy(this.`length`)
            is Reset -> Disposable.destroy(this.`values`)
        }
    }

    companion object
}
