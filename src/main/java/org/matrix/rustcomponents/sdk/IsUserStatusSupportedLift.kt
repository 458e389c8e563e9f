package org.matrix.rustcomponents.sdk

// Converts the raw byte result of isUserStatusSupported into a Boolean.
internal object IsUserStatusSupportedLift : (Byte) -> Boolean {
    /**
     * Rust hands booleans across as a single byte, which is why the complete step returns Byte.
     */
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
}
