/*
 * Mirrors, as a JNA structure, the native function-pointer table for ClientSessionDelegate,
 * holding free, clone, retrieveSessionFromKeychain and saveSessionInKeychain slots in the
 * FieldOrder sequence. Every constructor parameter defaults to null, so a table built without
 * arguments holds only empty slots until uniffiSetValue or direct assignment fills them.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

// The VTable data for the `ClientSessionDelegate` callback interface
@Structure.FieldOrder("uniffiFree", "uniffiClone", "retrieveSessionFromKeychain", "saveSessionInKeychain")
internal open class UniffiVTableCallbackInterfaceClientSessionDelegate(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `retrieveSessionFromKeychain`: UniffiCallbackInterfaceClientSessionDelegateMethod0? = null,
    @JvmField internal var `saveSessionInKeychain`: UniffiCallbackInterfaceClientSessionDelegateMethod1? = null,
): Structure() {
    /**
     * Brings this table level with other by copying its four slot references; the callbacks
     * themselves are shared, not duplicated.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceClientSessionDelegate) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `retrieveSessionFromKeychain` = other.`retrieveSessionFromKeychain`
        `saveSessionInKeychain` = other.`saveSessionInKeychain`
    }

    // Variant passed by value to the native side
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        retrieveSessionFromKeychain: UniffiCallbackInterfaceClientSessionDelegateMethod0? = null,
        saveSessionInKeychain: UniffiCallbackInterfaceClientSessionDelegateMethod1? = null,
        ) : UniffiVTableCallbackInterfaceClientSessionDelegate(uniffiFree, uniffiClone, retrieveSessionFromKeychain, saveSessionInKeychain), Structure.ByValue

}
