/*
 * Returns Unit for any input, because the void future has no result.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object ClearComposerDraftResult: Function1<Unit, Unit> {
    override fun invoke(`it`: Unit) =
        Unit
}
