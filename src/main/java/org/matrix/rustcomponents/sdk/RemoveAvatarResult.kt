package org.matrix.rustcomponents.sdk

/**
 * Returns the Unit result as is, because the void future yields nothing to convert.
 */
internal object RemoveAvatarResult : Function1<Unit, Unit> {
    override fun invoke(value: Unit) = value
}
