/*
 * Lifts the RustBuffer from a completed future into a nullable TileServerInfo through the optional
 * converter, so an absent value comes back as null.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import uniffi.matrix_sdk.TileServerInfo

@Suppress("RedundantVisibilityModifierJvm")
@JvmSuppressWildcards
internal object ClientTileServer6 : Function1<RustBuffer.ByValue, TileServerInfo?> {
    override operator fun invoke(`value`: RustBuffer.ByValue) =
        FfiConverterOptionalTypeTileServerInfo.lift(`value`)
}
