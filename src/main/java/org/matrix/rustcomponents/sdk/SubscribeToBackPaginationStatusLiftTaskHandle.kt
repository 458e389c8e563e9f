/*
 * Turns the raw Long result into a TaskHandle through FfiConverterTypeTaskHandle.lift.
 */
package org.matrix.rustcomponents.sdk

internal object SubscribeToBackPaginationStatusLiftTaskHandle: (Long) -> TaskHandle {
    override fun invoke(v: Long): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(v)
    }
}
