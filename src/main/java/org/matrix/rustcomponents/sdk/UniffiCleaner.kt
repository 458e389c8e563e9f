/*
 * Contract pairing an object with a cleanup Runnable, returning a Cleanable.
 */
package org.matrix.rustcomponents.sdk

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object
}
