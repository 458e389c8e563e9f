/*
 * Produces Unit as the converted result once the void operation finishes; no data comes back.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object UpdatePowerLevelsForUsersCompleted : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = Unit
}
