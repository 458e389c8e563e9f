/*
 * Decodes the finished future's raw buffer into a list of strings through
 * FfiConverterSequenceString.lift.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object ActiveHumanMemberIdsResult: Function1<RustBuffer.ByValue, kotlin.collections.List<kotlin.String>> {
    override fun invoke(`it`: RustBuffer.ByValue) =
        FfiConverterSequenceString.lift(`it`)
}
