/*
 * Deserializes the completed search buffer into SearchUsersResults via its FFI converter.
 */
package org.matrix.rustcomponents.sdk

internal object SearchUsersLiftResults : (RustBuffer.ByValue) -> SearchUsersResults {
    override fun invoke(buffer: RustBuffer.ByValue) = FfiConverterTypeSearchUsersResults.lift(buffer)
}
