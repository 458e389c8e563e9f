/*
 * Discards the Unit value from the finished void call and yields Unit as the result.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object UpdateRoomVisibilityCompleted : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = Unit
}
