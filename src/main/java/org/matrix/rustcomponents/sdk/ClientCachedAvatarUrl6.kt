package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Decodes the buffer into a nullable String, so an absent value comes back as null.
 */
internal object ClientCachedAvatarUrl6 : Lambda<kotlin.String?>(1), Function1<RustBuffer.ByValue, kotlin.String?> {
    override fun invoke(it: RustBuffer.ByValue): kotlin.String? {
            return FfiConverterOptionalString.lift(it)
          }
}
