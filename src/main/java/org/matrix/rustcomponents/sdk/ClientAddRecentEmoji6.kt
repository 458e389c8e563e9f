/*
 * Maps the Unit result of a void future to Unit, since there is nothing to convert.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAddRecentEmoji6: Function1<Unit, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: Unit) = Unit
}
