package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

// Called by Rust when it drops its last reference to a callback-interface handle.
internal interface UniffiCallbackInterfaceFree : Callback {
    /**
     * There is no return or call-status parameter, so this callback cannot report failure back to
     * Rust.
     */
    fun callback(`handle`: Long)
}
