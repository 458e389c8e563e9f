package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

/**
 * Lift step for a void future; it takes Unit and does nothing.
 */
internal object BackupUploadSteadyStateIgnore: Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // A void future has no result to lift.
    }
}
