/*
 * Returns Unit for a completed void operation; the incoming Unit value is simply discarded.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object UpdateJoinRulesCompleted : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = Unit
}
