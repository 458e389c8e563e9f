/*
 * Turns the Unit result of a finished void call into Unit, ignoring its input.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object UpdateCanonicalAliasCompleted : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = Unit
}
