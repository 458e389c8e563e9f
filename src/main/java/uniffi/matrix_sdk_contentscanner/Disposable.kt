package uniffi.matrix_sdk_contentscanner

// Values that own native handles release them through destroy.
interface Disposable {
    /**
     * Called explicitly; nothing in this interface runs it automatically.
     */
    fun destroy()
}
