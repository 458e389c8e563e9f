/*
 * Lifts the RustBuffer from a completed future into a SyncResponseV2 using
 * FfiConverterTypeSyncResponseV2, so callers receive a Kotlin value.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientSyncOnceV26 : Function1<RustBuffer.ByValue, SyncResponseV2> {
    override operator fun invoke(`value`: RustBuffer.ByValue) =
        FfiConverterTypeSyncResponseV2.lift(`value`)
}
