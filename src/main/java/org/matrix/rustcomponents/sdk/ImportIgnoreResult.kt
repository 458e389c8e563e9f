/*
 * Returns its Unit argument unchanged, because a void result needs no lifting.
 */
package org.matrix.rustcomponents.sdk


internal object ImportIgnoreResult : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
