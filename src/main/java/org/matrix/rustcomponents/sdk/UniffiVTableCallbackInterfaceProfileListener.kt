/*
 * Maps a native table of three callbacks, free, clone and onUpdate, onto a JNA structure whose
 * field order FieldOrder fixes.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceProfileListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onUpdate: UniffiCallbackInterfaceProfileListenerMethod0? = null,
) : Structure() {
    /**
     * Structure.ByValue makes JNA pass this layout inline as a value rather than as a pointer to
     * it.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceProfileListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceProfileListener(uniffiFree,uniffiClone,onUpdate,), Structure.ByValue

    /**
     * Any field left null in other becomes null here too.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceProfileListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
