/*
 * Decodes the completed RustBuffer into a nullable String through FfiConverterOptionalString, so
 * the result may be null.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object GetRawPushRulesLift: Function1<RustBuffer.ByValue, String?> {
    override operator fun invoke(buf: RustBuffer.ByValue) = FfiConverterOptionalString.lift(buf)
}
