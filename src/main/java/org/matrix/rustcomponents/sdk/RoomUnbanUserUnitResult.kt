/*
 * Passes the Unit result straight back, as a void call has nothing to convert.
 */
package org.matrix.rustcomponents.sdk

internal object RoomUnbanUserUnitResult : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        return value
    }
}
