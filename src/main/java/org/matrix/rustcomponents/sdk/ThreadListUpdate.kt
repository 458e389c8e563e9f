/*
 * Represents one change to a list of thread items as a sealed set of cases. Some cases carry a
 * list of items, some carry one item, some carry an index or length, and some carry nothing.
 * destroy looks at which case it has and passes each payload field, including the plain UInt
 * indices and lengths, to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

sealed class ThreadListUpdate: Disposable  {
    
    
    
    /**
     * Carries a whole list, so destroy releases every item in values at once.
     */
    data class Append(
        val values: List<ThreadListItem>
    ) : ThreadListUpdate() {
        companion object
    }
    object Clear : ThreadListUpdate()
    
    data class PushFront(
        val value: ThreadListItem
    ) : ThreadListUpdate() {
        companion object
    }
    
    data class PushBack(
        val value: ThreadListItem
    ) : ThreadListUpdate() {
        companion object
    }
    object PopFront : ThreadListUpdate()
    
    object PopBack : ThreadListUpdate()
    
    data class Insert(
        val index: UInt, 
        val value: ThreadListItem
    ) : ThreadListUpdate() {
        companion object
    }
    
    data class Set(
        val index: UInt, 
        val value: ThreadListItem
    ) : ThreadListUpdate() {
        companion object
    }
    
    /**
     * Holds only an index and no item, so destroy passes just that number.
     */
    data class Remove(
        val index: UInt
    ) : ThreadListUpdate() {
        companion object
    }
    
    data class Truncate(
        val length: UInt
    ) : ThreadListUpdate() {
        companion object
    }
    
    data class Reset(
        val values: List<ThreadListItem>
    ) : ThreadListUpdate() {
        companion object
    }
    
    companion object {}

    override fun destroy() {
        // Clear, PopFront and PopBack hold no payload, so their branches do nothing.
        when(this) {
            is Append -> Disposable.destroy(this.values)
            is Clear -> { }
            is PushFront -> Disposable.destroy(this.value)
            is PushBack -> Disposable.destroy(this.value)
            is PopFront -> { }
            is PopBack -> { }
            is Insert -> Disposable.destroy(this.index, this.value)
            is Set -> Disposable.destroy(this.index, this.value)
            is Remove -> Disposable.destroy(this.index)
            is Truncate -> Disposable.destroy(this.length)
            is Reset -> Disposable.destroy(this.values)
        }.let { /* makes the `when` an expression, so it must be exhaustive */ }
    }
}
