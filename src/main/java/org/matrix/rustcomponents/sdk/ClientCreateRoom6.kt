package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

/**
 * Decodes the buffer into a non-null String; this result is never optional.
 */
internal object ClientCreateRoom6 : Lambda<kotlin.String>(1), Function1<RustBuffer.ByValue, kotlin.String> {
    override fun invoke(it: RustBuffer.ByValue): kotlin.String {
            return FfiConverterString.lift(it)
          }
}
