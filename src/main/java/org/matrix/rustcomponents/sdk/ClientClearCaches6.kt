package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Passes Unit through unchanged because a void call has nothing to decode.
 */
internal object ClientClearCaches6 : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit): Unit {
            return it
          }
}
