package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Identity lift: the void result needs no conversion before it is returned.
 */
internal object ClientClearUserStatus6 : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit): Unit {
            return it
          }
}
