/*
 * Message-only exception thrown for native panics, unknown call statuses and unexpected call
 * errors.
 */
package uniffi.matrix_sdk_common

public class InternalException(message: String) : kotlin.Exception(message)
