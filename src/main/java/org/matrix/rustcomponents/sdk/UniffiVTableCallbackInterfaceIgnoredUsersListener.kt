/*
 * Holds the free, clone and call callbacks as a JNA structure whose native memory order comes from
 * FieldOrder. Reordering that list moves the slots, and a null field becomes a null pointer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native vtable for the IgnoredUsersListener callback interface.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
internal open class UniffiVTableCallbackInterfaceIgnoredUsersListener (
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var call: UniffiCallbackInterfaceIgnoredUsersListenerMethod0? = null,
) : Structure() {
    /**
     * Marked ByValue, so JNA passes the table contents themselves to native code instead of a
     * pointer to them.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceIgnoredUsersListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceIgnoredUsersListener(uniffiFree, uniffiClone, call,), Structure.ByValue

   /**
    * Copies each of the three callback fields from another instance. Native memory follows on
    * JNA's next write.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceIgnoredUsersListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        call = other.call
    }

}
