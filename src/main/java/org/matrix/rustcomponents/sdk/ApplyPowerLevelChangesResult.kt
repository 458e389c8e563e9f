/*
 * Returns Unit for any input, since the void future yields no value.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object ApplyPowerLevelChangesResult: Function1<Unit, Unit> {
    override fun invoke(`it`: Unit) =
        Unit
}
