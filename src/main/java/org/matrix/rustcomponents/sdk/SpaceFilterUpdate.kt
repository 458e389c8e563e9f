/*
 * Models changes to a list of SpaceFilter values as eleven variants of a sealed class, so an
 * exhaustive when must handle each one.
 */
package org.matrix.rustcomponents.sdk

// One change to the list of space filters, in the converter's tag order.
sealed class SpaceFilterUpdate {
    data class Append(val values: List<SpaceFilter>) : SpaceFilterUpdate() {
        companion object
    }

    /**
     * Data-free variants are singleton objects and compare by identity.
     */
    object Clear : SpaceFilterUpdate()

    data class PushFront(val value: SpaceFilter) : SpaceFilterUpdate() {
        companion object
    }

    data class PushBack(val value: SpaceFilter) : SpaceFilterUpdate() {
        companion object
    }

    object PopFront : SpaceFilterUpdate()

    object PopBack : SpaceFilterUpdate()

    /**
     * Insert and Set both pair a UInt index with a value, while Remove takes only the index.
     */
    data class Insert(val index: UInt, val value: SpaceFilter) : SpaceFilterUpdate() {
        companion object
    }

    data class Set(val index: UInt, val value: SpaceFilter) : SpaceFilterUpdate() {
        companion object
    }

    data class Remove(val index: UInt) : SpaceFilterUpdate() {
        companion object
    }

    data class Truncate(val length: UInt) : SpaceFilterUpdate() {
        companion object
    }

    /**
     * Reset and Append both carry whole lists of filters.
     */
    data class Reset(val values: List<SpaceFilter>) : SpaceFilterUpdate() {
        companion object
    }

    companion object
}
