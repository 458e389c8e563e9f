/*
 * Declares a stateless singleton with no members, usable as a marker value.
 */
package uniffi.matrix_sdk

public object NoHandle
