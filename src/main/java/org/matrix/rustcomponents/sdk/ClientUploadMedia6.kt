/*
 * Lifts the RustBuffer from a completed future into a Kotlin String using FfiConverterString.lift.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientUploadMedia6 : Function1<RustBuffer.ByValue, String> {
    override operator fun invoke(`value`: RustBuffer.ByValue) =
        FfiConverterString.lift(`value`)
}
