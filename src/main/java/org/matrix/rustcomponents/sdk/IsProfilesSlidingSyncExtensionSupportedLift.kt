package org.matrix.rustcomponents.sdk

// Converts the raw byte result of isProfilesSlidingSyncExtensionSupported into a Boolean.
internal object IsProfilesSlidingSyncExtensionSupportedLift : (Byte) -> Boolean {
    /**
     * Rust hands booleans across as a single byte, which is why the complete step returns a Byte
     * here.
     */
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
}
