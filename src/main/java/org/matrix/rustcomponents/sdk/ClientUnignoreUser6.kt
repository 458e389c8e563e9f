/*
 * Leaves the Unit result untouched and returns nothing, because a void future has no value to
 * lift.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientUnignoreUser6 : Function1<Unit, Unit> {
    override operator fun invoke(`value`: Unit) {}
}
