/*
 * Turns the completed future's buffer into a list of strings with FfiConverterSequenceString.lift,
 * the only conversion done here.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object ActiveHumanMemberIdsNoSyncResult: Function1<RustBuffer.ByValue, kotlin.collections.List<kotlin.String>> {
    override fun invoke(`it`: RustBuffer.ByValue) =
        FfiConverterSequenceString.lift(`it`)
}
