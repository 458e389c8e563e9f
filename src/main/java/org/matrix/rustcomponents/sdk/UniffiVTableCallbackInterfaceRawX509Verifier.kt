/*
 * Models a native table of three callbacks, free, clone and verify, as a JNA structure in
 * FieldOrder's order. It has a by-value variant and a method that copies one table into another.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "verify")
internal open class UniffiVTableCallbackInterfaceRawX509Verifier(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var verify: UniffiCallbackInterfaceRawX509VerifierMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        verify: UniffiCallbackInterfaceRawX509VerifierMethod0? = null,
    ): UniffiVTableCallbackInterfaceRawX509Verifier(uniffiFree,uniffiClone,verify,), Structure.ByValue

    /**
     * A null verify in other leaves verify null here, and JNA writes a null field as a null
     * pointer.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRawX509Verifier) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        verify = other.verify
    }

}
