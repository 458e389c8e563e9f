/*
 * Writes SearchUsersResults as its user profile sequence followed directly by the limited flag,
 * with no tag in front; read takes the fields back in that same order, and allocationSize is just
 * the sum of the two field sizes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSearchUsersResults: FfiConverterRustBuffer<SearchUsersResults> {
    override fun read(buf: ByteBuffer): SearchUsersResults {
        return SearchUsersResults(
            FfiConverterSequenceTypeUserProfile.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SearchUsersResults): ULong = (
            FfiConverterSequenceTypeUserProfile.allocationSize(value.`results`)
            + FfiConverterBoolean.allocationSize(value.`limited`)
    )

    override fun write(value: SearchUsersResults, buf: ByteBuffer) {
        FfiConverterSequenceTypeUserProfile.write(value.`results`, buf)
        FfiConverterBoolean.write(value.`limited`, buf)
    }
}
