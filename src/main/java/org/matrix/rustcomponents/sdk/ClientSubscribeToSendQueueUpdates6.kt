/*
 * Converts the raw 64-bit value from a completed future into a TaskHandle through
 * FfiConverterTypeTaskHandle.lift.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientSubscribeToSendQueueUpdates6 : Function1<Long, TaskHandle> {
    override operator fun invoke(`value`: Long) =
        FfiConverterTypeTaskHandle.lift(`value`)
}
