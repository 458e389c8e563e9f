/*
 * Mirrors in JNA a native table of four callbacks: free, clone, sign and validityNotAfter. The
 * order in FieldOrder fixes each entry's offset, UniffiByValue passes the table by value, and
 * uniffiSetValue copies all four entries from another table.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Adding or reordering a callback here shifts every later offset, so this list and the native
 * layout must change together.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "sign", "validityNotAfter")
internal open class UniffiVTableCallbackInterfaceRawX509Signer(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var sign: UniffiCallbackInterfaceRawX509SignerMethod0? = null,
    @JvmField var validityNotAfter: UniffiCallbackInterfaceRawX509SignerMethod1? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        sign: UniffiCallbackInterfaceRawX509SignerMethod0? = null,
        validityNotAfter: UniffiCallbackInterfaceRawX509SignerMethod1? = null,
    ): UniffiVTableCallbackInterfaceRawX509Signer(uniffiFree,uniffiClone,sign,validityNotAfter,), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRawX509Signer) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        sign = other.sign
        validityNotAfter = other.validityNotAfter
    }

}
