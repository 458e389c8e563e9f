/*
 * Maps the Unit outcome of the finished operation to Unit, with nothing to convert.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object UpdateHistoryVisibilityCompleted : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = Unit
}
