/*
 * An empty singleton object with no members or state.
 */
package uniffi.matrix_sdk_contentscanner

object NoHandle {
}
