/*
 * Resumes the suspended continuation stored under data with Rust's poll result and removes it from
 * the map.
 */
package org.matrix.rustcomponents.sdk

import kotlin.coroutines.resume

internal object uniffiRustFutureContinuationCallbackImpl: UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}
