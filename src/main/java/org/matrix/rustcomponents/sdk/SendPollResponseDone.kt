/*
 * No-op completion callback that ignores the Unit result of a finished future.
 */
package org.matrix.rustcomponents.sdk

internal object SendPollResponseDone: (Unit) -> Unit {
    override fun invoke(v: Unit) {
        // Intentionally empty
   }
}
