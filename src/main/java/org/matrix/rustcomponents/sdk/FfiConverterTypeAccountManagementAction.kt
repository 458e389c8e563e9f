/*
 * Converts AccountManagementAction between Kotlin and a byte buffer by variant tag. Profile,
 * SessionsList, AccountDeactivate and CrossSigningReset are bare 4-byte tags, while SessionView
 * and SessionEnd each add a deviceId string. read, allocationSize and write must agree on every
 * tag number.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// A 4-byte variant tag, then the variant's fields in declaration order.
public object FfiConverterTypeAccountManagementAction: FfiConverterRustBuffer<AccountManagementAction> {
    override fun read(buf: ByteBuffer): AccountManagementAction {
        // Tags 1, 2, 5 and 6 return the variant objects without reading further from the buffer;
        // any number outside 1 to 6 throws.
        return when (buf.getInt()) {
            1 -> AccountManagementAction.Profile
            2 -> AccountManagementAction.SessionsList
            3 -> AccountManagementAction.SessionView(
                FfiConverterString.read(buf),
            )
            4 -> AccountManagementAction.SessionEnd(
                FfiConverterString.read(buf),
            )
            5 -> AccountManagementAction.AccountDeactivate
            6 -> AccountManagementAction.CrossSigningReset
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * A SessionEnd with deviceId "DEV1" gives 4 + (4 + 4 × 3) = 20, an upper bound on the 12 bytes
     * written.
     */
    override fun allocationSize(value: AccountManagementAction) = when (value) {
        is AccountManagementAction.Profile -> 4UL
        is AccountManagementAction.SessionsList -> 4UL
        is AccountManagementAction.SessionView -> 4UL + FfiConverterString.allocationSize(value.`deviceId`)
        is AccountManagementAction.SessionEnd -> 4UL + FfiConverterString.allocationSize(value.`deviceId`)
        is AccountManagementAction.AccountDeactivate -> 4UL
        is AccountManagementAction.CrossSigningReset -> 4UL
    }

    override fun write(value: AccountManagementAction, buf: ByteBuffer) {
        // SessionView and SessionEnd write the same string field under different tags, 3 and 4, so
        // only the tag tells them apart.
        when (value) {
            is AccountManagementAction.Profile -> buf.putInt(1)
            is AccountManagementAction.SessionsList -> buf.putInt(2)
            is AccountManagementAction.SessionView -> {
                buf.putInt(3)
                FfiConverterString.write(value.`deviceId`, buf)
            }
            is AccountManagementAction.SessionEnd -> {
                buf.putInt(4)
                FfiConverterString.write(value.`deviceId`, buf)
            }
            is AccountManagementAction.AccountDeactivate -> buf.putInt(5)
            is AccountManagementAction.CrossSigningReset -> buf.putInt(6)
        }
    }
}
