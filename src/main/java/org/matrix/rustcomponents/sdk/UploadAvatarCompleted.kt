/*
 * Yields Unit for a completed void native call, since there is no payload to lift.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object UploadAvatarCompleted : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = Unit
}
