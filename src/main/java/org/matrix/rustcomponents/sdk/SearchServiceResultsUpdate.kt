/*
 * Each variant is one list operation on SearchServiceResult values. The class is sealed, so a when
 * without else must cover all eleven variants to be exhaustive.
 */
package org.matrix.rustcomponents.sdk

// One change to the list of search results, in the converter's tag order.
sealed class SearchServiceResultsUpdate {
    data class Append(val values: List<SearchServiceResult>) : SearchServiceResultsUpdate() {
        companion object
    }

    /**
     * Clear, PopFront and PopBack carry no data, so each is one shared object.
     */
    object Clear : SearchServiceResultsUpdate()

    data class PushFront(val value: SearchServiceResult) : SearchServiceResultsUpdate() {
        companion object
    }

    data class PushBack(val value: SearchServiceResult) : SearchServiceResultsUpdate() {
        companion object
    }

    object PopFront : SearchServiceResultsUpdate()

    object PopBack : SearchServiceResultsUpdate()

    /**
     * The index and length fields are UInt, so a negative position cannot be expressed; the
     * data-class variants compare by value.
     */
    data class Insert(val index: UInt, val value: SearchServiceResult) : SearchServiceResultsUpdate() {
        companion object
    }

    data class Set(val index: UInt, val value: SearchServiceResult) : SearchServiceResultsUpdate() {
        companion object
    }

    data class Remove(val index: UInt) : SearchServiceResultsUpdate() {
        companion object
    }

    data class Truncate(val length: UInt) : SearchServiceResultsUpdate() {
        companion object
    }

    data class Reset(val values: List<SearchServiceResult>) : SearchServiceResultsUpdate() {
        companion object
    }

    companion object
}
