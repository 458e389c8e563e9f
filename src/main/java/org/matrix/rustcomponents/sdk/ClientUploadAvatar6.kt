/*
 * Does nothing with the Unit result, since there is no value to convert.
 */
package org.matrix.rustcomponents.sdk


@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientUploadAvatar6 : Function1<Unit, Unit> {
    override operator fun invoke(`value`: Unit) {}
}
