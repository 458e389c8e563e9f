package org.matrix.rustcomponents.sdk

// For types passed as a serialized buffer: lift and lower go through read and write.
public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * Lift and lower are fixed here, so each converter defines only the buffer methods.
     */
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)

    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}
