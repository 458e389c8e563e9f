/*
 * Push format enum with a single value, EVENT_ID_ONLY.
 */
package org.matrix.rustcomponents.sdk

enum class PushFormat {
    EVENT_ID_ONLY;

    companion object
}
