package uniffi.matrix_sdk

// Values that own native handles release them through destroy.
interface Disposable {
    /**
     * Frees the native handles this value owns; call it when the value is no longer needed.
     */
    fun destroy()
}
