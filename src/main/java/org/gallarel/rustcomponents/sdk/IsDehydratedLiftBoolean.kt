package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1

/**
 * Lifts the returned byte into a Kotlin Boolean value.
 */
internal object IsDehydratedLiftBoolean : Function1<Byte, kotlin.Boolean> {
    override fun invoke(b: Byte) = FfiConverterBoolean.lift(b)
}
