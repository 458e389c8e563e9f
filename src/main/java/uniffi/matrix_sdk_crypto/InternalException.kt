/*
 * An exception carrying only a message string, built directly on java.lang.Exception.
 */
package uniffi.matrix_sdk_crypto

public class InternalException(message: String) : java.lang.Exception(message)
