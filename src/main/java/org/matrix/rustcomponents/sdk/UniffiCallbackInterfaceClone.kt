package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

// Called by Rust to take a new handle to the same callback-interface object.
internal interface UniffiCallbackInterfaceClone : Callback {
    /**
     * Both the incoming and the returned handle are 64-bit Longs, like uniffiHandle in the method
     * callbacks.
     */
    fun callback(`handle`: Long): Long
}
