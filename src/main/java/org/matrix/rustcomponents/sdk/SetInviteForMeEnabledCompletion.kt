/*
 * Ignores its Unit input, since a void future has no value to map.
 */
package org.matrix.rustcomponents.sdk

internal object SetInviteForMeEnabledCompletion : (Unit) -> Unit {
    override fun invoke(v: Unit) {}
}
