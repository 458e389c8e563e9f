/*
 * Returns its Unit argument unchanged; a void result needs no conversion.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object ClientSetContentScanner6: Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
