package org.matrix.rustcomponents.sdk

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// Handles start at 1 and advance by 2, so every handle is odd.
private const val UNIFFI_HANDLEMAP_INITIAL = 1.toLong()
/**
 * getAndAdd returns the value before the step, so handles run 1, 3, 5 and none is ever 0.
 */
private const val UNIFFI_HANDLEMAP_DELTA = 2.toLong()

/**
 * Maps the Long handles given to Rust to the Kotlin objects behind them. An unknown handle throws
 * InternalException rather than returning null.
 */
internal class UniffiHandleMap<T : Any> {
    // ConcurrentHashMap rejects null values. T : Any keeps every stored object non-null, so a null
    // lookup always means an unknown handle.
    private val map = ConcurrentHashMap<Long, T>()
    // Atomic, so concurrent inserts never share a handle. Long.MAX_VALUE is odd, and one more step
    // wraps to -9223372036854775807, which is still odd.
    private val counter = AtomicLong(UNIFFI_HANDLEMAP_INITIAL)

    // Every call yields a fresh handle, so the same object can be stored under many handles at
    // once.
    fun insert(obj: T): Long {
        val handle = counter.getAndAdd(UNIFFI_HANDLEMAP_DELTA)
        // The handle was never issued before unless the counter has wrapped, so this put adds an
        // entry and replaces none.
        map.put(handle, obj)
        return handle
    }

    // Stores the same object under a new handle; each handle is then removed on its own.
    fun clone(handle: Long): Long {
        // An unknown handle throws before insert runs, so a failed clone consumes no handle.
        val obj = map.get(handle) ?: throw InternalException("UniffiHandleMap.clone: Invalid handle")
        return insert(obj)
    }

    // get leaves the entry in place. Only remove ends a handle.
    fun get(handle: Long): T {
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    // A second remove of the same handle throws, because the first one took the entry out.
    fun remove(handle: Long): T {
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap.remove: Invalid handle")
    }
}
