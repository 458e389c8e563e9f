package org.matrix.rustcomponents.sdk

// Converts the raw byte result of isLoginWithQrCodeSupported into a Boolean.
internal object IsLoginWithQrCodeLift : (Byte) -> Boolean {
    /**
     * Rust hands booleans across as a single byte, which is why the complete step returns Byte.
     */
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
}
