/*
 * Serializes a RawX509Signature as three fields in a fixed order: the signature bytes, then the
 * certificate chain string, then the signature scheme tag.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRawX509Signature : FfiConverterRustBuffer<RawX509Signature> {
    override fun read(buf: ByteBuffer): RawX509Signature {
        // Fields are read in the same order that write puts them, so swapping any two would
        // misread the buffer.
        return RawX509Signature(
            FfiConverterByteArray.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeX509SignatureScheme.read(buf),
        )
    }

    /**
     * The size is the sum of the three fields' own sizes, so it matches what write emits.
     */
    override fun allocationSize(value: RawX509Signature) = (
            FfiConverterByteArray.allocationSize(value.signatureBytes) +
                FfiConverterString.allocationSize(value.certificateChain) +
                FfiConverterTypeX509SignatureScheme.allocationSize(value.signatureScheme)
    )

    override fun write(value: RawX509Signature, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.signatureBytes, buf)
        FfiConverterString.write(value.certificateChain, buf)
        FfiConverterTypeX509SignatureScheme.write(value.signatureScheme, buf)
    }
}
