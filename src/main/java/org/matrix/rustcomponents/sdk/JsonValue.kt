/*
 * Sealed hierarchy of four cases: null, boolean, Long integer and string.
 */
package org.matrix.rustcomponents.sdk

sealed class JsonValue {
    object Null : JsonValue()

    data class Bool(val value: Boolean) : JsonValue() {
        companion object
    }

    data class Integer(val value: Long) : JsonValue() {
        companion object
    }

    /**
     * Inside JsonValue, String means this class, so the payload needs kotlin.String.
     */
    data class String(val value: kotlin.String) : JsonValue() {
        companion object
    }

    companion object
}
