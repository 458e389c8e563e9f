/*
 * Returns its Unit argument unchanged, since a void result needs no conversion.
 */
package org.matrix.rustcomponents.sdk


internal object EnableBackupsIgnoreResult : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
