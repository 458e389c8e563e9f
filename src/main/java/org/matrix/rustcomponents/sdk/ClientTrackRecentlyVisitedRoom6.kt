/*
 * Ignores the Unit result of a completed future, since a void future has nothing to convert.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientTrackRecentlyVisitedRoom6 : Function1<Unit, Unit> {
    override operator fun invoke(`value`: Unit) {}
}
