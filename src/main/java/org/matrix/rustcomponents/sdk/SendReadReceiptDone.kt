/*
 * Does nothing with a void future's Unit result; it only marks that the future finished.
 */
package org.matrix.rustcomponents.sdk

internal object SendReadReceiptDone: (Unit) -> Unit {
    override fun invoke(v: Unit) {
        // Intentionally empty
   }
}
