/*
 * Takes the Unit result of the void future and ignores it.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object TimelineEditDone: Function1<Unit, Unit> {
    override fun invoke(result: Unit) {
        
    }
}
