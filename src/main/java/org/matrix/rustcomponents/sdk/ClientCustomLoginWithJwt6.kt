package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Returns Unit unchanged since the void call produces no value to lift.
 */
internal object ClientCustomLoginWithJwt6 : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit): Unit {
            return it
          }
}
