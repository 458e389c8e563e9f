/*
 * Returns Unit for any input, as the void future produces nothing to convert.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object BanUserResult: Function1<Unit, Unit> {
    override fun invoke(`it`: Unit) =
        Unit
}
