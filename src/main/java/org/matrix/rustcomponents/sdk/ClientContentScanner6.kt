package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Decodes an optional ContentScanner, giving null when the buffer encodes no value.
 */
internal object ClientContentScanner6 : Lambda<`ContentScanner`?>(1), Function1<RustBuffer.ByValue, `ContentScanner`?> {
    override fun invoke(it: RustBuffer.ByValue): `ContentScanner`? {
            return FfiConverterOptionalTypeContentScanner.lift(it)
          }
}
