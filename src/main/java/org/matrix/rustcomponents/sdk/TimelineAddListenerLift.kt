/*
 * Converts the Long from the u64 future into a TaskHandle through FfiConverterTypeTaskHandle.
 */
package org.matrix.rustcomponents.sdk


internal object TimelineAddListenerLift: Function1<Long, TaskHandle> {
    override fun invoke(value: Long): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(value)
    }
}
