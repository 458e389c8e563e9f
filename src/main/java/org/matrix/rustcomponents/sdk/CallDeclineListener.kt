/*
 * Single-method callback, usable as a Kotlin lambda, that receives the decliner's user ID.
 */
package org.matrix.rustcomponents.sdk

fun interface CallDeclineListener {
    fun call(declinerUserId: String)

    companion object
}
