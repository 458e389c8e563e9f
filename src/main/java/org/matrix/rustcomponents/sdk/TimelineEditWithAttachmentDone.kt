/*
 * Accepts the Unit result of the void future and does nothing with it.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object TimelineEditWithAttachmentDone: Function1<Unit, Unit> {
    override fun invoke(result: Unit) {
        
    }
}
