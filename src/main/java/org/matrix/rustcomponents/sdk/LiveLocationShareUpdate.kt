/*
 * Sealed set of updates to a list of LiveLocationShare values, delivered in batches to
 * LiveLocationsListener.onUpdate. Each variant carries either a whole list, a single value, an
 * index with a value, an index alone, a length, or nothing.
 */
package org.matrix.rustcomponents.sdk

sealed class LiveLocationShareUpdate {
    data class Append(
        val `values`: List<LiveLocationShare>
    ) : LiveLocationShareUpdate() {
        companion object
    }

    object Clear : LiveLocationShareUpdate()

    data class PushFront(
        val `value`: LiveLocationShare
    ) : LiveLocationShareUpdate() {
        companion object
    }

    data class PushBack(
        val `value`: LiveLocationShare
    ) : LiveLocationShareUpdate() {
        companion object
    }

    object PopFront : LiveLocationShareUpdate()

    object PopBack : LiveLocationShareUpdate()

    /**
     * Index and length values are UInt, so they cannot be negative.
     */
    data class Insert(
        val `index`: UInt,
        val `value`: LiveLocationShare
    ) : LiveLocationShareUpdate() {
        companion object
    }

    data class Set(
        val `index`: UInt,
        val `value`: LiveLocationShare
    ) : LiveLocationShareUpdate() {
        companion object
    }

    data class Remove(
        val `index`: UInt
    ) : LiveLocationShareUpdate() {
        companion object
    }

    data class Truncate(
        val `length`: UInt
    ) : LiveLocationShareUpdate() {
        companion object
    }

    /**
     * Carries a complete replacement list, unlike Append, which carries values to add.
     */
    data class Reset(
        val `values`: List<LiveLocationShare>
    ) : LiveLocationShareUpdate() {
        companion object
    }

    companion object
}
