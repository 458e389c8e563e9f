/*
 * Represents a native callback table as a JNA structure of three function pointers, free, clone
 * and onUpdate, stored in FieldOrder sequence. A field left null is written as a null pointer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable for the LiveLocationsListener callback interface.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceLiveLocationsListener (
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceLiveLocationsListenerMethod0? = null,
) : Structure() {
    /**
     * With the ByValue marker, JNA copies the full table into a native call rather than passing
     * its address.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceLiveLocationsListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceLiveLocationsListener(uniffiFree, uniffiClone, onUpdate,), Structure.ByValue

   /**
    * Takes over the other instance's three callback references. JNA pushes them to native memory
    * on its next write.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceLiveLocationsListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
