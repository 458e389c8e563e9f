/*
 * Identity step for a void result: returns the Unit it receives.
 */
package org.matrix.rustcomponents.sdk

internal object RoomTypingNoticeUnitResult : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        return value
    }
}
