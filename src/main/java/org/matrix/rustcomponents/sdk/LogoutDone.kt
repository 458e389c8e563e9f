/*
 * Ignores the Unit result, since a void future has no value to convert.
 */
package org.matrix.rustcomponents.sdk

internal object LogoutDone : Function1<Unit, Unit> {
    override fun invoke(rustFuture: Unit) {}
}
