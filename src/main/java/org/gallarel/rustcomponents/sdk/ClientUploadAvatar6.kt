package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientUploadAvatar6 : Function1<Unit, Unit> {
    /**
     * Nothing to convert, because the result is Unit.
     */
    override operator fun invoke(`value`: Unit) {}
}
