/*
 * Maps the Unit that a void future yields straight to Unit.
 */
package org.matrix.rustcomponents.sdk

private object RoomLeaveResult : (Unit) -> Unit {
    override fun invoke(it: Unit) = Unit
}
