/*
 * Maps the Unit that a void future yields straight to Unit.
 */
package org.matrix.rustcomponents.sdk

private object RoomKickUserResult : (Unit) -> Unit {
    override fun invoke(it: Unit) = Unit
}
