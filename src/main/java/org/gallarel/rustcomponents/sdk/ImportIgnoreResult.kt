package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1

/**
 * Passes Unit through, since this operation yields nothing to lift.
 */
internal object ImportIgnoreResult : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
